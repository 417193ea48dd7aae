/*
 * Resume state for UserInterfaceSettingsSync.syncUiSoundMode. invokeSuspend stores the resume
 * value, sets the top bit of label and calls the static syncUiSoundMode with the settings
 * instance, two null arguments and itself. The first field is a slot that is not written here.
 */
package app.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DispatchContinuation extends ContinuationImpl {

    public final UserInterfaceSettingsSync settings;
    public Object first;
    public Object result;
    public int label;

    public DispatchContinuation(UserInterfaceSettingsSync usersettings, Continuation completion) {
        super(completion);
        settings = usersettings;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= 0x80000000;
        return UserInterfaceSettingsSync.syncUiSoundMode(
                settings, null, null, this);
    }

}
