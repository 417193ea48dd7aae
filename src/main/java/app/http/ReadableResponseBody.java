package app.http;

import java.io.Closeable;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.BufferedSource;

/**
 * A response body being read. reader caches the character reader made for it, so that every
 * read of the body goes through the same one.
 */
public final class ReadableResponseBody implements Closeable {
    public final ResponseBody body;
    public BodyReader reader;

    public ReadableResponseBody(ResponseBody body) {
        this.body = body;
    }

    /** The body's media type, or null when the response gives none. */
    public final ContentType contentType() {
        MediaType mediaType = body.contentType();
        return mediaType == null ? null : new ContentType(mediaType);
    }

    public final BufferedSource source() {
        return body.source();
    }

    @Override
    public final void close() {
        body.close();
    }
}
