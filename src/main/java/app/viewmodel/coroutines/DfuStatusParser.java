/*
 * Maps a raw status byte to the first StatusCode in values() order whose getValue equals it; a
 * byte with no match throws IllegalStateException instead of falling back to a default.
 */
package app.viewmodel.coroutines;

import ag.sportradar.mobile.widgets.us.data.model.a_2;
import com.fenbetia.tissotble.models.DfuWatchStatus.StatusCode;

public final class DfuStatusParser {
    public static StatusCode fromValue(byte value) {
        for (StatusCode statusCode : StatusCode.values()) {
            if (value == statusCode.getValue()) {
                return statusCode;
            }
        }
        throw new IllegalStateException(a_2.f("Unknown StatusCode ", value));
    }
}
