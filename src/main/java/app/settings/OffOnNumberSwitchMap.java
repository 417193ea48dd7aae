/*
 * Lookup table, filled once when the class initializes, that turns an OffOnNumber ordinal into a
 * case number: OFF gives 1 and ON gives 2, and any other slot stays 0.
 */
package app.settings;

import com.fenbetia.chronosnba.domain.model.settings.OffOnNumber;

public abstract class OffOnNumberSwitchMap {
    public static final int[] $SwitchMap$com$fenbetia$chronosnba$domain$model$settings$OffOnNumber;

    static {
        int[] iArr = new int[OffOnNumber.values().length];
        // A missing constant raises NoSuchFieldError, which is swallowed so that the remaining
        // entry still fills in.
        try {
            iArr[OffOnNumber.OFF.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[OffOnNumber.ON.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$com$fenbetia$chronosnba$domain$model$settings$OffOnNumber = iArr;
    }
}
