package app.image;

import com.bumptech.glide.load.Options;

/** The options an image encoder is called with; hands on to Glide's Options. */
public final class EncodeOptions {
    public final Options options;

    public EncodeOptions(Options options) {
        this.options = options;
    }
}
