package flatbuffer;

import java.nio.ByteBuffer;

/**
 * One emoji of the metadata: field 4 is its id, field 16 the vector of its code points (ints).
 */
public final class MetadataEntry extends FlatTable {

    public MetadataEntry(ByteBuffer buffer, int position) {
        super(buffer, position);
    }

    /** How many code points the emoji has. */
    public int codepointsLength() {
        return vectorLength(16);
    }

    /** The code point at [index] of the emoji's sequence. */
    public int codepointAt(int index) {
        return buffer.getInt(vectorStart(16) + 4 + index * 4);
    }
}
