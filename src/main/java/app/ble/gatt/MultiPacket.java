package app.ble.gatt;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * State of a multipacket message being received: the size announced by its first packet and the
 * payload chunks gathered so far.
 */
public final class MultiPacket {
    public int expectedSize;
    public final Buffer buffer = new Buffer();

    public static final class Buffer {
        public final List<byte[]> chunks = new ArrayList<>();

        public void add(byte[] chunk) {
            chunks.add(chunk);
        }

        /** Total number of payload bytes gathered. */
        public int receivedSize() {
            int size = 0;
            for (byte[] chunk : chunks) {
                size += chunk.length;
            }
            return size;
        }

        /** The gathered chunks joined in arrival order. */
        public byte[] toByteArray() {
            ByteArrayOutputStream out = new ByteArrayOutputStream(receivedSize());
            for (byte[] chunk : chunks) {
                out.write(chunk, 0, chunk.length);
            }
            return out.toByteArray();
        }
    }
}
