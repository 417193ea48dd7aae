package http.content;

import url.parts.EmptyHeaderValues;

import url.parts.HeaderValues;

import io.ktor.http.ContentType;

public abstract class OutgoingContent {
    public abstract Long length();

    /**
     * Defaults: no content type and an empty encoding set unless overridden.
     */
    public ContentType contentType() {
        return null;
    }

    public HeaderValues contentEncoding() {
        return EmptyHeaderValues.INSTANCE;
    }
}
