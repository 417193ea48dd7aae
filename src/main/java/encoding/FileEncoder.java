package encoding;

import java.io.File;

/** Writes data to a file, telling whether it was written. */
public interface FileEncoder {
    boolean encodeStreamToFile(Object data, File file, EncodeOptions options);
}
