/*
 * Byte array paired with a name and a mutable offset that starts at zero.
 */
package app.alletro;

public final class BlobPayload {
    public final byte[] data;
    public int offset;
    public final String name;

    public BlobPayload(byte[] data, String name) {
        this.data = data;
        this.name = name;
        this.offset = 0;
    }
}
