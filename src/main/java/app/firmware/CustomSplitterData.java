/*
 * Immutable value holding one int size; equality, hash code and text form all come from that
 * single field.
 */
package app.firmware;

import strings.StringBuilderHelper;

public final class CustomSplitterData {
    public final int dataSize;

    public CustomSplitterData(int dataSize) {
        this.dataSize = dataSize;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomSplitterData)) {
            return false;
        }
        // Only dataSize decides equality, and hashCode uses the same int, so equal instances land
        // in the same hash bucket.
        return this.dataSize == ((CustomSplitterData) obj).dataSize;
    }

    public final int hashCode() {
        return Integer.hashCode(this.dataSize);
    }

    public final String toString() {
        return StringBuilderHelper.finishWithInt(
                new StringBuilder("CustomSplitterData(dataSize="),
                this.dataSize,
                ")");
    }
}
