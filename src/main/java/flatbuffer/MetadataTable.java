package flatbuffer;

import java.nio.ByteBuffer;

/**
 * The root table of an emoji metadata buffer: field 6 is the vector of its entries (tables).
 */
public final class MetadataTable extends FlatTable {

    public MetadataTable(ByteBuffer buffer, int position) {
        super(buffer, position);
    }

    /** The entry at [index] of the field 6 vector. */
    public MetadataEntry entry(int index) {
        int element = vectorStart(6) + 4 + index * 4;
        return new MetadataEntry(buffer, buffer.getInt(element) + element);
    }
}
