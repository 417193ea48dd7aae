package app.image;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.IOException;
import java.nio.ByteBuffer;

/** Reads an image's header; hands on to Glide's ImageHeaderParser. */
public final class HeaderParser {
    public final com.bumptech.glide.load.ImageHeaderParser parser;

    public HeaderParser(com.bumptech.glide.load.ImageHeaderParser parser) {
        this.parser = parser;
    }

    /** The EXIF orientation of the image in buffer, or ImageHeaderParser.UNKNOWN_ORIENTATION. */
    public final int getOrientation(ByteBuffer buffer, ArrayPool arrayPool) throws IOException {
        return parser.getOrientation(buffer, arrayPool);
    }
}
