package app.mywatch;

/**
 * Holds no fields; share INSTANCE instead of creating new ones.
 */
public final class ConnectingState extends FontTransferState2 {
    public static final ConnectingState INSTANCE = new ConnectingState();
}
