/*
 * Wraps a single raw status byte in a final field.
 */
package app.viewmodel.coroutines;

public final class StatusByteData {
    public final byte statusByte;

    public StatusByteData(byte statusByte) {
        this.statusByte = statusByte;
    }
}
