/*
 * Lookup table, filled once when the class initializes, that turns an OffOnDataModelWatch ordinal
 * into a case number: OFF gives 1 and ON gives 2.
 */
package app.settings;

import com.fenbetia.tissotble.models.UserInterfaceDataWatch.Companion.OffOnDataModelWatch;

public abstract class OffOnDataModelWatchSwitchMap {
    public static final int[] $SwitchMap$com$fenbetia$tissotble$models$UserInterfaceDataWatch$Companion$OffOnDataModelWatch;

    static {
        int[] iArr = new int[OffOnDataModelWatch.values().length];
        // A constant missing at run time raises NoSuchFieldError, which is swallowed, leaving its
        // slot at 0 while the other entry still fills in.
        try {
            iArr[OffOnDataModelWatch.OFF.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[OffOnDataModelWatch.ON.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$com$fenbetia$tissotble$models$UserInterfaceDataWatch$Companion$OffOnDataModelWatch = iArr;
    }
}
