package app.chrono.history;

/**
 * The action the chronograph history's sheet or dialog last asked for: NoneAction or
 * DeleteAllChrono.
 */
public abstract class DateRangeState {
}
