/*
 * Maps each DfuState constant's ordinal to a fixed case number from 1 to 10, so switch code keyed
 * on these numbers does not depend on the enum's ordinal order. Each assignment has its own try
 * block, so a constant missing at run time (NoSuchFieldError) leaves its slot 0 instead of failing
 * class initialization. Any state not listed here reads as 0.
 */
package app.alarm2;

import com.fenbetia.tissotble.worker.dfu.DfuWorker;

public abstract class DfuStateMap {
    public static final int[] $SwitchMap$com$fenbetia$tissotble$worker$dfu$DfuWorker$DfuState;

    static {
        int[] mapping = new int[DfuWorker.DfuState.values().length];
        try {
            mapping[DfuWorker.DfuState.READY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DfuWorker.DfuState.INITIALIZING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DfuWorker.DfuState.TRANSFERRING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DfuWorker.DfuState.CONFIGURATION_IN_PROGRESS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DfuWorker.DfuState.VERIFYING.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DfuWorker.DfuState.WAITING_FOR_RECONNECTION.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DfuWorker.DfuState.FINISHED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DfuWorker.DfuState.DISCONNECTED.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DfuWorker.DfuState.ERROR.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DfuWorker.DfuState.LOW_POWER.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenbetia$tissotble$worker$dfu$DfuWorker$DfuState = mapping;
    }
}
