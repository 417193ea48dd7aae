/*
 * Immutable holder pairing a Ktor content converter with a content type and a content-type
 * matcher; the constructor sets all three public fields once and they are never reassigned.
 */
package app.content.filter;

import io.ktor.serialization.ContentConverter;

import io.ktor.http.ContentTypeMatcher;
import io.ktor.http.ContentType;

public final class ContentTypeFilter {
    public final ContentConverter source;
    public final ContentType contentType;
    public final ContentTypeMatcher matcher;

    public ContentTypeFilter(ContentConverter source, ContentType contentType, ContentTypeMatcher matcher) {
        this.source = source;
        this.contentType = contentType;
        this.matcher = matcher;
    }
}
