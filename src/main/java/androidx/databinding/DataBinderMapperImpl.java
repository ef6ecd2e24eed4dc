package androidx.databinding;

/**
 * The merged mapper that the compiler normally generates; DataBindingUtil creates it and asks it
 * for each layout's binding. It hands on to the app's mapper and to the other build's screen mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.example.remote9d.DataBinderMapperImpl());
        addMapper(new q8.ScreenBinderMapper());
    }
}
