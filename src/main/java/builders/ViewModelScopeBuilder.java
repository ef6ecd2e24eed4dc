package builders;

import vmsupport.ViewModelMaps;

/** Builds the view-model scope, whose map gives a provider per view model class name. */
public interface ViewModelScopeBuilder {
    ViewModelMaps.Entry build();
}
