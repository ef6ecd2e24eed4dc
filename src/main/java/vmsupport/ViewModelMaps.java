package vmsupport;

import java.util.Map;

/** The view-model scope: view model class name to its provider. */
public final class ViewModelMaps {
    private ViewModelMaps() {
    }

    public interface Entry {
        Map<String, Object> viewModelMap();
    }
}
