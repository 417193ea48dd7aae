/*
 * Ktor content-type matcher that accepts a content type when it matches the single type given at
 * construction.
 */
package app.content.filter;

import kotlin.jvm.internal.Intrinsics;

import io.ktor.http.ContentType;

public final class ContentTypeMatcher implements io.ktor.http.ContentTypeMatcher {
    public final ContentType contentType;

    public ContentTypeMatcher(ContentType contentType) {
        this.contentType = contentType;
    }

    @Override
    public final boolean contains(ContentType contentType) {
        Intrinsics.checkNotNullParameter(contentType, "contentType");
        return contentType.match(this.contentType);
    }
}
