/*
 * Holds the allowed content types, fixed at construction, and a mutable list of filter entries
 * that starts empty.
 */
package app.content.filter;

import java.util.ArrayList;
import java.util.Set;

import kotlin.collections.SetsKt;
import app.collections.x_2;

import io.ktor.http.ContentType;

public final class ContentTypeRegistry {
    public final Set<ContentType> allowedTypes;
    public final ArrayList<ContentTypeFilter> entries;

    public ContentTypeRegistry() {
        // SetsKt.plus unions PlayerView.baseTypes with DefaultContentTypes.defaults, so a type
        // present in both is kept once before x_2.g1 is applied.
        this.allowedTypes = x_2.g1(SetsKt.plus(PlayerView.baseTypes, (Iterable) DefaultContentTypes.defaults));
        this.entries = new ArrayList<>();
    }
}
