/*
 * Resume state for UserInterfaceSettingsSync.syncUiVibrationMode, the vibration counterpart of
 * DispatchContinuation. Resuming stores the value and sets label's top bit. It then calls the
 * static syncUiVibrationMode with the settings instance, two nulls and this continuation.
 */
package app.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncUiVibrationContinuation extends ContinuationImpl {

    public final UserInterfaceSettingsSync settings;
    public Object first;

    public Object result;
    public int label;

    public SyncUiVibrationContinuation(UserInterfaceSettingsSync usersettings, Continuation completion) {
        super(completion);
        settings = usersettings;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= 0x80000000;
        return UserInterfaceSettingsSync.syncUiVibrationMode(
                settings, null, null, this);
    }

}
