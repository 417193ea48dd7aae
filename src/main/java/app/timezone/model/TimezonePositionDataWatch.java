/*
 * A value type holding two timezone indices and a custom offset in minutes, plus a payload built
 * once in the constructor. The payload is the two indices, each narrowed to one byte, followed by
 * the bytes ByteUtils.shortToBytes produces for the offset. equals, hashCode and toString use only
 * the three int fields.
 */
package app.timezone.model;

import app.bytes.ByteUtils;
import hashing.HashCombiner;
import strings.StringBuilderHelper;

import kotlin.collections.ArraysKt;

public final class TimezonePositionDataWatch {
    public final int firstTimezoneIndex;
    public final int secondTimezoneIndex;
    public final int customTimeOffsetMin;
    public final byte[] payload;

    public TimezonePositionDataWatch(int firstTimezoneIndex, int secondTimezoneIndex, int customTimeOffsetMin) {

        this.firstTimezoneIndex = firstTimezoneIndex;
        this.secondTimezoneIndex = secondTimezoneIndex;
        this.customTimeOffsetMin = customTimeOffsetMin;
        // two index bytes followed by the offset as a short
        byte[] indexBytes = new byte[]{(byte) firstTimezoneIndex, (byte) secondTimezoneIndex};

        // The cast keeps the low 16 bits, so 90 stays 90 but 40000 becomes -25536.
        byte[] offsetBytes = ByteUtils.shortToBytes((short) customTimeOffsetMin);

        // The index bytes keep only their low 8 bits, so an index of 256 is written as 0.
        this.payload = ArraysKt.plus(indexBytes, offsetBytes);
    }

    @Override
    public final boolean equals(Object other) {

        if (this != other) {

            if (!(other instanceof TimezonePositionDataWatch)) {

                return false;

            }

            TimezonePositionDataWatch that = (TimezonePositionDataWatch) other;

            // payload is not compared, since the three fields it is built from are compared
            // directly.
            if (this.firstTimezoneIndex != that.firstTimezoneIndex) {

                return false;

            }

            if (this.secondTimezoneIndex != that.secondTimezoneIndex) {

                return false;

            }

            if (this.customTimeOffsetMin != that.customTimeOffsetMin) {

                return false;

            }

        }

        return true;

    }

    @Override
    public final int hashCode() {

        // Covers the same three fields as equals, in the same order, with the offset's hash added
        // last and not multiplied.
        int result = Integer.hashCode(this.firstTimezoneIndex) * 31;

        result = HashCombiner.hashInt(this.secondTimezoneIndex, result, 31);

        return result + Integer.hashCode(this.customTimeOffsetMin);

    }

    @Override
    public final String toString() {

        // payload is left out of the text, matching equals and hashCode.
        StringBuilder builder = (new StringBuilder("TimezonePositionDataWatch(firstTimezoneIndex=")).append(this.firstTimezoneIndex).append(", secondTimezoneIndex=").append(this.secondTimezoneIndex).append(", customTimeOffsetMin=");

        return StringBuilderHelper.appendValue(builder, this.customTimeOffsetMin, ")");

    }

}
