/*
 * Immutable value holding an id, a category and a tag; equals, hashCode and toString are all based
 * on those three fields.
 */
package app.metrics;

import hashing.HashCombiner;
public final class FeatureMetricEntity {
    public final String tag;
    public final String category;
    public final int id;

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof FeatureMetricEntity)) {
            return false;
        }
        FeatureMetricEntity featureMetricEntity = (FeatureMetricEntity) object;
        // The int comparison runs first, so the strings are compared only when the ids match.
        if (this.id != featureMetricEntity.id) {
            return false;
        }
        if (!dl.b_2.e(this.category, featureMetricEntity.category)) {
            return false;
        }
        if (!dl.b_2.e(this.tag, featureMetricEntity.tag)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int idHash = Integer.hashCode(this.id);
        // Integer.hashCode(id) is the id itself, so id 7 passes 217 to HashCombiner.c along with
        // the category; the tag's hashCode is added afterwards.
        int stringHashCode = HashCombiner.c(this.category, idHash * 31, 31);
        return this.tag.hashCode() + stringHashCode;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("FeatureMetricEntity(id=").append(this.id).append(", category=");
        builder.append(this.category);
        builder.append(", tag=");
        return HashCombiner.p(builder, this.tag, ")");
    }

    public FeatureMetricEntity(int id, String category, String tag) {
        // category and tag go to dl.b_2.m with their names before any field is set.
        dl.b_2.m(category, "category");
        dl.b_2.m(tag, "tag");
        this.id = id;
        this.category = category;
        this.tag = tag;
    }
}
