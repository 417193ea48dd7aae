/*
 * Lookup table mapping each font transfer state's ordinal to a case number for switch statements:
 * FINISHED 1, ERROR 2, INITIALIZING 3, TRANSFERRING 4, READY 5, DISCONNECTED 6. Each entry is set
 * in its own try, so a constant missing at run time raises NoSuchFieldError that is caught, and
 * its slot keeps 0.
 */
package fontsettings.nav;

import com.fenbetia.chronosnba.domain.model.enumeration.FontTransferState;

// Maps enum ordinals to switch case indices.
public abstract class FontTransferStateMap {
    public static final int[] $SwitchMap$com$fenbetia$chronosnba$domain$model$enumeration$FontTransferState;

    static {
        // Sized from values(), so every ordinal has a slot and unmapped states read as 0.
        int[] mapping = new int[FontTransferState.values().length];
        try {
            mapping[FontTransferState.FINISHED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FontTransferState.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FontTransferState.INITIALIZING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FontTransferState.TRANSFERRING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FontTransferState.READY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FontTransferState.DISCONNECTED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenbetia$chronosnba$domain$model$enumeration$FontTransferState = mapping;
    }
}
