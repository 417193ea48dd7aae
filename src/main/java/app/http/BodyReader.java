package app.http;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;

import okio.BufferedSource;

/**
 * Reads a body's bytes as characters. A byte-order mark at the start, when present, picks the
 * charset and is skipped; otherwise charset is used. The source is opened on the first read.
 */
public final class BodyReader extends Reader {
    private final BufferedSource source;
    private final Charset charset;
    private Reader delegate;
    private boolean closed;

    public BodyReader(BufferedSource source, Charset charset) {
        this.source = source;
        this.charset = charset;
    }

    @Override
    public final int read(char[] buffer, int offset, int length) throws IOException {
        if (closed) {
            throw new IOException("Stream closed");
        }
        if (delegate == null) {
            delegate = new InputStreamReader(source.inputStream(), okhttp3.internal.Util.readBomAsCharset(source, charset));
        }
        return delegate.read(buffer, offset, length);
    }

    @Override
    public final void close() throws IOException {
        closed = true;
        if (delegate != null) {
            delegate.close();
        } else {
            source.close();
        }
    }
}
