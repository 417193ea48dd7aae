/*
 * Decodes a validation status from a byte array by matching byte 1 against the StatusCode values.
 * Byte 0 is not read, and a byte that matches no entry aborts construction.
 */
package app.viewmodel.coroutines;

import ag.sportradar.mobile.widgets.us.data.model.a_2;
import com.fenbetia.tissotble.models.BlobValidationStatus.StatusCode;
import dl.b_2;

public final class BlobValidationStatus {
    public final StatusCode statusCode;

    public BlobValidationStatus(byte[] byteArray) {
        b_2.m(byteArray, "byteArray");
        // The array must hold at least two bytes or indexing throws
        // ArrayIndexOutOfBoundsException; the scan keeps the first entry whose getValue() equals
        // this byte.
        byte code = byteArray[1];
        StatusCode found = null;
        for (StatusCode entry : StatusCode.values()) {
            if (code == entry.getValue()) {
                found = entry;
                break;
            }
        }
        if (found == null) {
            throw new IllegalStateException(a_2.f("Unknown StatusCode ", code));
        }
        this.statusCode = found;
    }

    public String toString() {
        return a_2.k("valdation status ", this.statusCode.name());
    }
}
