package app.mywatch;

/**
 * Holds no fields; share INSTANCE instead of creating new ones.
 */
public final class DisconnectedState extends FontTransferState2 {
    public static final DisconnectedState INSTANCE = new DisconnectedState();
}
