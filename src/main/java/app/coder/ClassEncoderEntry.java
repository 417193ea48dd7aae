/*
 * Immutable pair that links a class to the Glide ResourceEncoder used for it.
 */
package app.coder;

import com.bumptech.glide.load.ResourceEncoder;

public final class ClassEncoderEntry {
    public final Class<?> type;
    public final ResourceEncoder encoder;

    public ClassEncoderEntry(Class<?> type, ResourceEncoder encoder) {
        this.type = type;
        this.encoder = encoder;
    }
}
