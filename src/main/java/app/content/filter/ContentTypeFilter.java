package app.content.filter;

import stream.ContentSource;

import url.parts.ContentPredicate;
import url.parts.ContentType;

/**
 * Plain holder pairing a source with a content type and its predicate. No argument is
 * null-checked.
 */
public final class ContentTypeFilter {
    public final ContentSource source;
    public final ContentType contentType;
    public final ContentPredicate matcher;

    public ContentTypeFilter(ContentSource source, ContentType contentType, ContentPredicate matcher) {
        this.source = source;
        this.contentType = contentType;
        this.matcher = matcher;
    }
}
