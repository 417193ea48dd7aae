package app.mywatch;

/**
 * Holds no fields; share INSTANCE instead of creating new ones.
 */
public final class ConnectedState extends FontTransferState2 {
    public static final ConnectedState INSTANCE = new ConnectedState();
}
