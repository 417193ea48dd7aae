package app.chrono.history;

/**
 * Stateless singleton. Compare against INSTANCE instead of creating new ones.
 */
public final class NoneAction extends DateRangeState {
    public static final NoneAction INSTANCE = new NoneAction();

}
