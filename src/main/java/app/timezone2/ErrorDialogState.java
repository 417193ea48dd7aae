package app.timezone2;

/**
 * What the add-time-zone screen's error dialog shows: NoErrorDialog (none) or ShowErrorDialog with
 * the error type.
 */
public abstract class ErrorDialogState {
}
