/*
 * Maps a byte to the first OffOnDataModelWatch constant, in values() order, whose getValue equals
 * it. Any byte without a match yields OFF rather than an error.
 */
package app.viewmodel.coroutines;

import com.fenbetia.tissotble.models.UserInterfaceDataWatch.Companion.OffOnDataModelWatch;

public final class OffOnDataParser {
    public static OffOnDataModelWatch fromValue(byte value) {
        OffOnDataModelWatch[] watches = OffOnDataModelWatch.values();
        int i = 0;
        int length = watches.length;
        OffOnDataModelWatch find = null;
        while (true) {
            if (i < length) {
                OffOnDataModelWatch offOnDataModelWatch = watches[i];
                int matched = 0;
                // value is a signed byte, so a raw 0xFF arrives here as -1 and matches only a
                // constant whose getValue is -1.
                if (value == offOnDataModelWatch.getValue()) {
                    matched = 1;
                }
                if (matched != 0) {
                    find = offOnDataModelWatch;
                    break;
                }
                i++;
            } else {
                break;
            }
        }
        OffOnDataModelWatch match = find;
        return match == null ? OffOnDataModelWatch.OFF : match;
    }
}
