/*
 * Resume state for UserInterfaceSettingsSync.getNotificationVibrationSetting. invokeSuspend stores
 * the resume value and sets the top bit of label. It then re-enters that method with a null
 * argument and this continuation, returning its result unchanged.
 */
package app.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InitContinuation extends ContinuationImpl {

    public Object result;
    public final UserInterfaceSettingsSync settingsSync;

    public int label;

    public InitContinuation(UserInterfaceSettingsSync interfaceSettingsSync, Continuation completion) {
        super(completion);
        settingsSync = interfaceSettingsSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= 0x80000000;
        return settingsSync.getNotificationVibrationSetting(null, this);
    }

}
