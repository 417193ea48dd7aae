/*
 * Holds the suspended state of the static UserInterfaceSettingsSync.syncLanguage and re-enters it
 * on each resumption.
 */
package app.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ComputeContinuation extends ContinuationImpl {
    public Object L$0;
    public Object result;
    public int label;
    public final UserInterfaceSettingsSync this$0;

    public ComputeContinuation(UserInterfaceSettingsSync userInterfaceSettingsSync, Continuation continuation) {
        super(continuation);
        this.this$0 = userInterfaceSettingsSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The captured instance is passed as the explicit first argument, with null for the other
        // two and this object as continuation.
        return UserInterfaceSettingsSync.syncLanguage(this.this$0, null, null, this);
    }
}
