package app.coder;

import o6.a_2;

/**
 * Pairs a class with an a_2; both fields are fixed once constructed.
 */
public final class ClassCoderPair {
    public final Class<?> type;
    public final a_2 coder;

    public ClassCoderPair(Class<?> type, a_2 coder) {
        this.type = type;
        this.coder = coder;
    }
}
