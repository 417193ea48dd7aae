package app.text;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Charsets for reading bodies. */
public final class Charsets {
    /** Used when a body names no charset. */
    public static final Charset DEFAULT = StandardCharsets.UTF_8;

    private Charsets() {
    }
}
