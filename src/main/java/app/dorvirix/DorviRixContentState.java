package app.dorvirix;

/**
 * Content state of the steps history screen: LoadingState, SuccessState or ErrorState.
 */
public abstract class DorviRixContentState {
}
