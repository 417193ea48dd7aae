/*
 * Immutable value pair of a title and a description, with equality, hashing and text form defined
 * over both fields, so two instances holding the same strings compare and hash alike.
 */
package activitydetail;

import dl.b_2;
import hashing.HashCombiner;
public final class ActivityDetailCacheState {
    public final String title;
    public final String description;

    public ActivityDetailCacheState(String title, String description) {
        this.title = title;
        this.description = description;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActivityDetailCacheState)) {
            return false;
        }
        ActivityDetailCacheState activityDetailCacheState = (ActivityDetailCacheState) other;
        // Title is compared first, and a mismatch returns false without looking at description.
        if (!b_2.e(this.title, activityDetailCacheState.title)) {
            return false;
        }
        return b_2.e(this.description, activityDetailCacheState.description);
    }

    @Override
    public final int hashCode() {
        String str = this.title;
        String str2 = this.description;
        // Null fields hash as 0, so with title null and description "a" the result is 0 * 31 + 97
        // = 97.
        return (str2 == null ? 0 : str2.hashCode()) + ((str == null ? 0 : str.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ActivityDetailCacheState(title=");
        sb.append(this.title);
        sb.append(", description=");
        return HashCombiner.finishString(sb, this.description, ")");
    }
}
