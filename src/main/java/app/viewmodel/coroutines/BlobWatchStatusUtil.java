/*
 * Maps a raw status byte to a BlobWatchStatus StatusCode; the BlobWatchStatus constructor uses it
 * for byte 2.
 */
package app.viewmodel.coroutines;

import ag.sportradar.mobile.widgets.us.data.model.a_2;
import com.fenbetia.tissotble.models.BlobWatchStatus.StatusCode;

public final class BlobWatchStatusUtil {
    public static final StatusCode parseStatusCode(byte statusCode) {
        for (StatusCode entry : StatusCode.values()) {
            if (statusCode == entry.getValue()) {
                return entry;
            }
        }

        // Reached only when no entry's getValue() equals the byte, so callers get
        // IllegalStateException, never null.
        throw new IllegalStateException(a_2.f("Unknown StatusCode ", statusCode));
    }
}
