package app.coder;

import o6.n_2;

/**
 * Binds a class to an n_2 encoder. Neither field can be reassigned.
 */
public final class ClassEncoderEntry {
    public final Class<?> type;
    public final n_2 encoder;

    public ClassEncoderEntry(Class<?> type, n_2 encoder) {
        this.type = type;
        this.encoder = encoder;
    }
}
