package app.viewmodel.factory;

/**
 * The entry point of a view model component through which HiltViewModelFactory reads the view
 * model providers (ViewModelCImpl is one).
 */
public interface ViewModelEntryPoint {
}
