package app.timezone2;

/**
 * Singleton for the case where no error dialog is shown. The screen's initial state uses it.
 */
public final class NoErrorDialog extends ErrorDialogState {

    public static final NoErrorDialog INSTANCE = new NoErrorDialog();
}
