package encoding;

/** The options an encoder is called with. */
public final class EncodeOptions {
}
