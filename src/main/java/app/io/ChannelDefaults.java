package app.io;

import java.nio.ByteBuffer;

/** Starting values of a byte channel session. */
public final class ChannelDefaults {
    /** The empty view a session holds before its first read or write. */
    public static final ByteBuffer INITIAL = ByteBuffer.allocate(0);

    private ChannelDefaults() {
    }
}
