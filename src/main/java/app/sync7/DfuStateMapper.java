/*
 * Lookup table from each DfuStateApp constant's ordinal to a fixed case number from 1 to 10, built
 * once when the class initializes. Code that switches on the enum can then branch on these stable
 * numbers instead of on ordinals.
 */
package app.sync7;

import com.fenbetia.chronosnba.presentation.model.DfuStateApp;

public abstract class DfuStateMapper {
    public static final int[] $SwitchMap$com$fenbetia$chronosnba$presentation$model$DfuStateApp;

    static {
        // The array is sized by the current enum, so slots for constants not listed below stay 0.
        int[] is = new int[DfuStateApp.values().length];
        try {
            // Each assignment sits in its own try, so a constant missing from DfuStateApp leaves
            // its slot at 0 instead of failing class initialization. FINISHED maps to 1 wherever
            // its ordinal falls.
            is[DfuStateApp.FINISHED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[DfuStateApp.READY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[DfuStateApp.CONFIGURATION_IN_PROGRESS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[DfuStateApp.INITIALIZING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[DfuStateApp.TRANSFERRING.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[DfuStateApp.VERIFYING.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[DfuStateApp.WAITING_FOR_RECONNECTION.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[DfuStateApp.DISCONNECTED.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is[DfuStateApp.LOW_POWER.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            is[DfuStateApp.ERROR.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenbetia$chronosnba$presentation$model$DfuStateApp = is;
    }
}
