package app.image;

import com.bumptech.glide.load.EncodeStrategy;

import java.io.File;

/** Writes decoded image data to a file. */
public interface FileEncoder {
    /** Writes data to file; false when it could not be written. */
    boolean encode(Object data, File file, EncodeOptions options);

    /** Whether the source data or the transformed resource is what gets written. */
    EncodeStrategy getEncodeStrategy(EncodeOptions options);
}
