package app.content.filter;

import kotlin.jvm.internal.Intrinsics;

import url.parts.ContentPredicate;
import url.parts.ContentType;

/**
 * Matches a type by isSameAs against the stored type. The argument must be non-null, but the
 * stored type is never checked.
 */
public final class ContentTypeMatcher implements ContentPredicate {
    public final ContentType contentType;

    public ContentTypeMatcher(ContentType contentType) {
        this.contentType = contentType;
    }

    @Override
    public final boolean matches(ContentType contentType) {
        Intrinsics.checkNotNullParameter(contentType, "contentType");
        return contentType.isSameAs(this.contentType);
    }
}
