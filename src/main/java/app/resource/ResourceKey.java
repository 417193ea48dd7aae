/*
 * Identifies a resource by a code plus a category, feature and resource name, and also carries an
 * id, a label and a sort order. toString joins the three names with colons, and equals and
 * hashCode both depend on that string and the code.
 */
package app.resource;

import dl.b_2;

import java.util.UUID;

public final class ResourceKey {

    public final UUID id;
    public final int code;
    public final String label;
    public final Integer sortOrder;
    public final String category;
    public final String feature;
    public final String resource;

    public ResourceKey(UUID id, String label, int code, Integer sortOrder, String category,
                       String feature, String resource) {
        // The id and the three name parts are passed to b_2.m, while label and sortOrder may be
        // null.
        b_2.m(id, "id");
        b_2.m(category, "category");
        b_2.m(feature, "feature");
        b_2.m(resource, "resource");
        this.id = id;
        this.label = label;
        this.code = code;
        this.sortOrder = sortOrder;
        this.category = category;
        this.feature = feature;
        this.resource = resource;
    }

    // Equality only looks at the code and the "category:feature:resource" form.
    @Override
    public final boolean equals(Object object) {
        if (object instanceof ResourceKey) {
            ResourceKey other = (ResourceKey) object;
            // Two keys with different ids, labels or sort orders are still equal when the code and
            // the joined names match. Because the parts are joined, "a:b","c" and "a","b:c" both
            // give "a:b:c" and also compare equal.
            if (this.code == other.code && b_2.e(toString(), other.toString())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash uses the same two parts as equals, so equal keys always hash alike.
        return Integer.hashCode(code) + toString().hashCode();
    }

    @Override
    public final String toString() {
        // For category "a", feature "b" and resource "c" this returns "a:b:c".
        return category + ":" + feature + ":" + resource;
    }
}
