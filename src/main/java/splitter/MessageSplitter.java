/*
 * Cuts a message into consecutive slices of dataSize bytes for the Nordic BLE library, and returns
 * null once the chunk index passes the end.
 */
package splitter;

import kotlin.collections.ArraysKt;

import no.nordicsemi.android.ble.data.DataSplitter;

import util.Checks;

public final class MessageSplitter implements DataSplitter {

    public final CustomSplitterData splitterData;

    public MessageSplitter(CustomSplitterData customSplitterData) {
        Checks.checkNotNullParameter(customSplitterData, "customSplitterData");
        this.splitterData = customSplitterData;
    }

    @Override
    public final byte[] chunk(byte[] message, int startPosition, int length) {
        Checks.checkNotNullParameter(message, "message");
        CustomSplitterData customSplitterData = this.splitterData;
        int chunkSize = customSplitterData.dataSize;
        // startPosition is a chunk index, not a byte offset. With 45 bytes and dataSize 20,
        // indexes 0, 1 and 2 give 20, 20 and 5 bytes, and index 3 gives null, which ends the
        // split. A dataSize of 0 or an empty message gives null straight away.
        int offset = startPosition * chunkSize;
        int remaining = message.length - offset;
        if (chunkSize <= remaining) {
            remaining = chunkSize;
        }
        if (remaining > 0) {
            byte[] part = new byte[remaining];
            System.arraycopy(message, offset, part, 0, remaining);
            // The first chunk is prefixed with 0, every following chunk with 1
            if (customSplitterData.withContinuityByte) {
                if (startPosition == 0) {
                    part = ArraysKt.plus(new byte[]{(byte) 0}, part);
                } else {
                    part = ArraysKt.plus(new byte[]{(byte) 1}, part);
                }
            }
            return part;
        }
        return null;
    }
}
