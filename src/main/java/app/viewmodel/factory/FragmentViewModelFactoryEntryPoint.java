package app.viewmodel.factory;

/**
 * Entry point of a fragment's component for its default view-model factory (as Hilt's
 * DefaultViewModelFactories.FragmentEntryPoint); the fragment component reaches the factory
 * through its activity's component.
 */
public interface FragmentViewModelFactoryEntryPoint {
}
