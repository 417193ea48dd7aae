package flatbuffer;

import java.nio.ByteBuffer;

/**
 * A table of a FlatBuffers buffer: its fields are found through the vtable the table's first int
 * points back to. Offsets are relative to the position they are stored at, as FlatBuffers writes them.
 */
public class FlatTable {
    public final ByteBuffer buffer;
    public final int position;

    public FlatTable(ByteBuffer buffer, int position) {
        this.buffer = buffer;
        this.position = position;
    }

    /** The offset of the field at [vtableOffset] from the table's position, or 0 when the table lacks it. */
    public final int fieldOffset(int vtableOffset) {
        int vtable = position - buffer.getInt(position);
        return vtableOffset < buffer.getShort(vtable) ? buffer.getShort(vtable + vtableOffset) : 0;
    }

    /** Where the vector of the field at [vtableOffset] starts (its length int), or 0 when absent. */
    protected final int vectorStart(int vtableOffset) {
        int offset = fieldOffset(vtableOffset);
        if (offset == 0) {
            return 0;
        }
        int at = offset + position;
        return buffer.getInt(at) + at;
    }

    /** The length of the vector of the field at [vtableOffset]; 0 when absent. */
    protected final int vectorLength(int vtableOffset) {
        int start = vectorStart(vtableOffset);
        return start == 0 ? 0 : buffer.getInt(start);
    }
}
