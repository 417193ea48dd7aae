/*
 * Immutable wrapper around one tag string, compared, hashed and printed by that string alone.
 */
package app.model;

import hashing.HashCombiner;
public final class Tag {
    public final String tag;

    public Tag(String tag) {
        dl.b_2.m(tag, "tag");
        this.tag = tag;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Tag) {
                Tag other = (Tag) obj;
                return dl.b_2.e(this.tag, other.tag);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.tag;
        // A null tag hashes to 0; otherwise the String hash is used, matching equality on the tag.
        return str != null ? str.hashCode() : 0;
    }

    @Override
    public final String toString() {
        return HashCombiner.appendField(new StringBuilder("Tag(tag="), this.tag, ")");
    }
}
