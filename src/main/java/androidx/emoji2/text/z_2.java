package androidx.emoji2.text;

import android.util.SparseArray;

/**
 * A node of the emoji trie: children by code point; a node that ends a sequence holds its emoji.
 */
public final class z_2 {
    public final SparseArray<z_2> children;
    public c0_2 data;

    public z_2(int initialCapacity) {
        this.children = new SparseArray<>(initialCapacity);
    }

    /** Adds [metadata]'s code points [start]..[end] below this node, the last one holding the emoji. */
    public void a(c0_2 metadata, int start, int end) {
        int codepoint = metadata.codepointAt(start);
        z_2 child = children.get(codepoint);
        if (child == null) {
            child = new z_2(1);
            children.put(codepoint, child);
        }
        if (end > start) {
            child.a(metadata, start + 1, end);
        } else {
            child.data = metadata;
        }
    }
}
