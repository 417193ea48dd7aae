/*
 * Base for outgoing bodies. Subclasses must report a length, while the content type defaults to
 * null and contentEncoding defaults to empty headers.
 */
package http.content;

import io.ktor.http.EmptyHeaders;

import io.ktor.http.Headers;

import io.ktor.http.ContentType;

public abstract class OutgoingContent {
    public abstract Long length();

    public ContentType contentType() {
        return null;
    }

    public Headers contentEncoding() {
        return EmptyHeaders.INSTANCE;
    }
}
