/*
 * Re-enters the static UserInterfaceSettingsSync.syncNotificationVibrationMode, passing the held
 * instance explicitly, then two nulls, then itself. savedValue is public and is not touched by
 * this class.
 */
package app.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension state of UserInterfaceSettingsSync.syncNotificationVibrationMode.
 */
public final class PatternCheckContinuation extends ContinuationImpl {
    public Object savedValue;
    public final UserInterfaceSettingsSync adapter;

    /**
     * The completion passed to super gets the final result of the sync.
     */
    public PatternCheckContinuation(UserInterfaceSettingsSync userInterfaceSettingsSync, Continuation userInterfaceSettingsSync2) {
        super(userInterfaceSettingsSync2);
        this.adapter = userInterfaceSettingsSync;
    }

    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit as the resume marker, so label 1 becomes 0x80000001.
        int i = this.label | Integer.MIN_VALUE;
        this.label = i;
        // The instance is passed as an argument because the function is called statically.
        return UserInterfaceSettingsSync.syncNotificationVibrationMode(adapter, null, null, this);
    }
}
