/*
 * Lookup table, filled once when the class initializes, that turns an OffOnDataModelWithValidation
 * ordinal into a case number: OFF gives 1, ON 2 and VALIDATION_ONLY 3.
 */
package app.settings;

import com.fenbetia.tissotble.models.UserInterfaceDataWatch.Companion.OffOnDataModelWithValidation;

public abstract class OffOnDataModelWithValidationSwitchMap {
    public static final int[] $SwitchMap$com$fenbetia$tissotble$models$UserInterfaceDataWatch$Companion$OffOnDataModelWithValidation;

    static {
        int[] iArr = new int[OffOnDataModelWithValidation.values().length];
        // Each assignment has its own catch, so a constant missing at run time leaves only its own
        // slot at 0 and the others still fill in.
        try {
            iArr[OffOnDataModelWithValidation.OFF.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[OffOnDataModelWithValidation.ON.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[OffOnDataModelWithValidation.VALIDATION_ONLY.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$com$fenbetia$tissotble$models$UserInterfaceDataWatch$Companion$OffOnDataModelWithValidation = iArr;
    }
}
