/*
 * Unchecked IllegalStateException whose message is always "TRANSFER_DATA_ERROR".
 */
package app.alletro;

public final class TransferDataException extends IllegalStateException {
    public TransferDataException() {
        super("TRANSFER_DATA_ERROR");
    }
}
