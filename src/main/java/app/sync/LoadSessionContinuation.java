/*
 * Resumption frame for UserInterfaceSettingsSync.getLanguageSetting. It keeps the settings sync,
 * label and resume value, and resumes by calling getLanguageSetting with a null argument and
 * itself.
 */
package app.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadSessionContinuation extends ContinuationImpl {
    public final UserInterfaceSettingsSync userInterfaceSettingsSync;
    public int label;
    public Object result;

    public LoadSessionContinuation(UserInterfaceSettingsSync userInterfaceSettingsSync, Continuation continuation) {
        super(continuation);
        this.userInterfaceSettingsSync = userInterfaceSettingsSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit of label is set; the lower bits still record where getLanguageSetting
        // stopped.
        this.label |= Integer.MIN_VALUE;
        return this.userInterfaceSettingsSync.getLanguageSetting(null, this);
    }
}
