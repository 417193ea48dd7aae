package app.viewmodel.factory;

import app.data.MultiHolder;

/**
 * Entry point of an activity's component for its default view-model factory (as Hilt's
 * DefaultViewModelFactories.ActivityEntryPoint): the names of the Hilt view models and the
 * builder of their component.
 */
public interface ViewModelFactoryEntryPoint {
    MultiHolder createViewModelFactory();
}
