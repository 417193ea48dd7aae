/*
 * Immutable pair that links a class to the Glide Encoder registered for it.
 */
package app.coder;

import com.bumptech.glide.load.Encoder;

public final class ClassCoderPair {
    public final Class<?> type;
    public final Encoder coder;

    public ClassCoderPair(Class<?> type, Encoder coder) {
        this.type = type;
        this.coder = coder;
    }
}
