package androidx.databinding;

/**
 * The merged mapper that the compiler normally generates; DataBindingUtil creates it and asks it
 * for each layout's binding. It hands on to the app's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.example.remote9d.DataBinderMapperImpl());
    }
}
