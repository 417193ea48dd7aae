package app.support;

import java.nio.ByteBuffer;

/** ByteBuffer helpers; hand on to Glide's ByteBufferUtil. */
public final class ByteBuffers {
    private ByteBuffers() {
    }

    /** Sets buffer's position back to 0 and returns it. */
    public static ByteBuffer rewind(ByteBuffer buffer) {
        return com.bumptech.glide.util.ByteBufferUtil.rewind(buffer);
    }
}
