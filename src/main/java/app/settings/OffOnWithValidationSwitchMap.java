/*
 * Lookup table, filled once when the class initializes, that turns an OffOnWithValidation ordinal
 * into a case number for switch statements.
 */
package app.settings;

import com.fenbetia.chronosnba.domain.model.settings.OffOnWithValidation;

public abstract class OffOnWithValidationSwitchMap {
    public static final int[] $SwitchMap$com$fenbetia$chronosnba$domain$model$settings$OffOnWithValidation;

    static {
        // Here ON gives 1, OFF 2 and VALIDATION_ONLY 3, which puts OFF and ON in the reverse of
        // OffOnNumberSwitchMap, so case numbers must be read per table and never compared across
        // tables.
        int[] iArr = new int[OffOnWithValidation.values().length];
        try {
            iArr[OffOnWithValidation.ON.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[OffOnWithValidation.OFF.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[OffOnWithValidation.VALIDATION_ONLY.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$com$fenbetia$chronosnba$domain$model$settings$OffOnWithValidation = iArr;
    }
}
