package androidx.emoji2.text;

import flatbuffer.MetadataEntry;
import flatbuffer.MetadataTable;
import migration.DependencyGraph;

/**
 * One emoji of a metadata repository (the graph built from a typeface and its metadata table):
 * the entry at [index] of the table.
 */
public final class c0_2 {
    public final DependencyGraph repository;
    public final int index;

    public c0_2(DependencyGraph repository, int index) {
        this.repository = repository;
        this.index = index;
    }

    /** The emoji's metadata entry. */
    public MetadataEntry c() {
        return ((MetadataTable) repository.scope).entry(index);
    }

    /** How many code points the emoji's sequence has. */
    public int b() {
        return c().codepointsLength();
    }

    /** The code point at [position] of the emoji's sequence. */
    public int codepointAt(int position) {
        return c().codepointAt(position);
    }
}
