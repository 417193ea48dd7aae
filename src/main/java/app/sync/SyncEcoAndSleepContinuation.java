/*
 * Resumes PowerSettingsSync.syncEcoModeAndSleep with a null first argument and itself. The two
 * owner and two name fields are public and are never read or written by this class.
 */
package app.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension state of PowerSettingsSync.syncEcoModeAndSleep.
 */
public final class SyncEcoAndSleepContinuation extends ContinuationImpl {
    public PowerSettingsSync savedOwner;
    public PowerSettingsSync otherOwner;
    public String name;
    public String otherName;
    public final PowerSettingsSync owner;

    /**
     * The completion passed to super receives the final sync result.
     */
    public SyncEcoAndSleepContinuation(PowerSettingsSync powerSettingsSync, Continuation powerSettingsSync2) {
        super(powerSettingsSync2);
        this.owner = powerSettingsSync;
    }

    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the high bit marks a resume, so label 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return owner.syncEcoModeAndSleep(null, this);
    }
}
