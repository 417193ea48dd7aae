/*
 * Settings for MessageSplitter: how many payload bytes each chunk carries and whether a leading
 * continuity byte is added.
 */
package splitter;

public final class CustomSplitterData {
    /**
     * Counts payload bytes only, so with the continuity byte each emitted chunk is one byte
     * longer.
     */
    public final int dataSize;
    public final boolean withContinuityByte;

    public CustomSplitterData(int dataSize, boolean withContinuityByte) {
        this.dataSize = dataSize;
        this.withContinuityByte = withContinuityByte;
    }

    /** Chunks of dataSize bytes with no continuity byte (the DFU uploads' form). */
    public CustomSplitterData(int dataSize) {
        this(dataSize, false);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomSplitterData)) {
            return false;
        }
        CustomSplitterData customSplitterData = (CustomSplitterData) obj;
        return this.dataSize == customSplitterData.dataSize && this.withContinuityByte == customSplitterData.withContinuityByte;
    }

    @Override
    public final int hashCode() {
        // The hash is dataSize times 31 plus 1 when the flag is set, so (20, true) gives 621.
        int hash = Integer.hashCode(this.dataSize) * 31;
        int flag = this.withContinuityByte ? 1 : 0;
        return hash + flag;
    }

    @Override
    public final String toString() {
        return "CustomSplitterData(dataSize=" + this.dataSize + ", withContinuityByte=" + this.withContinuityByte + ")";
    }
}
