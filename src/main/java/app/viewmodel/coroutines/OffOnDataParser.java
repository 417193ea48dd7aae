package app.viewmodel.coroutines;

import com.fenbetia.tissotble.models.UserInterfaceDataWatch$Companion$OffOnDataModelWatch;

public final class OffOnDataParser {
    /**
     * Returns the first constant whose value matches the byte. Any unmatched byte falls back to
     * OFF instead of throwing, so bad input cannot be told apart from a real OFF.
     */
    public static UserInterfaceDataWatch$Companion$OffOnDataModelWatch fromValue(byte value) {
        UserInterfaceDataWatch$Companion$OffOnDataModelWatch[] watches = UserInterfaceDataWatch$Companion$OffOnDataModelWatch.values();
        int i = 0;
        int length = watches.length;
        UserInterfaceDataWatch$Companion$OffOnDataModelWatch find = null;
        while (true) {
            if (i < length) {
                UserInterfaceDataWatch$Companion$OffOnDataModelWatch offOnDataModelWatch = watches[i];
                int matched = 0;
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
        UserInterfaceDataWatch$Companion$OffOnDataModelWatch match = find;
        return match == null ? UserInterfaceDataWatch$Companion$OffOnDataModelWatch.OFF : match;
    }
}
