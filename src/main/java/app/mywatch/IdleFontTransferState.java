package app.mywatch;

/**
 * No font transfer under way: the watch screens show nothing for it. Holds no fields; share
 * INSTANCE instead of creating new ones.
 */
public final class IdleFontTransferState extends FontTransferState2 {
    public static final IdleFontTransferState INSTANCE = new IdleFontTransferState();
}
