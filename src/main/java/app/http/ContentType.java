package app.http;

import java.nio.charset.Charset;

import okhttp3.MediaType;

/** A body's media type; hands on to OkHttp's MediaType. */
public final class ContentType {
    public final MediaType mediaType;

    public ContentType(MediaType mediaType) {
        this.mediaType = mediaType;
    }

    /** The charset parameter of the type, or defaultValue when it names none (or an unknown one). */
    public final Charset charset(Charset defaultValue) {
        return mediaType.charset(defaultValue);
    }

    @Override
    public final String toString() {
        return mediaType.toString();
    }
}
