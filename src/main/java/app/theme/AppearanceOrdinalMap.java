/*
 * Builds a table once, at class load, from each Appearance constant's ordinal to a small case
 * number, with AUTO 1, LIGHT 2 and DARK 3, so that code can switch on it.
 */
package app.theme;

import com.fenbetia.chronosnba.domain.model.enumeration.Appearance;

public abstract class AppearanceOrdinalMap {
    public static final int[] $SwitchMap$com$fenbetia$chronosnba$domain$model$enumeration$Appearance;

    static {
        int[] iArr = new int[Appearance.values().length];
        // Each store has its own try, so a constant that is absent at run time throws
        // NoSuchFieldError, leaves its slot at 0, and the other slots are still filled.
        try {
            iArr[Appearance.AUTO.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[Appearance.LIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[Appearance.DARK.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$com$fenbetia$chronosnba$domain$model$enumeration$Appearance = iArr;
    }
}
