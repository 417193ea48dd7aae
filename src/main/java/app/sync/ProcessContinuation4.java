/*
 * Resume state for AlertSettingsSync.pushNotificationState. It stores the resume value, sets the
 * sign bit of label to mark a resumption, and calls pushNotificationState with null and itself;
 * L$0, L$1 and L$2 are extra slots, two AlertSettingsSync and one String.
 */
package app.sync;

import fd.AlertSettingsSync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessContinuation4 extends ContinuationImpl {
    public AlertSettingsSync L$0;
    public String L$1;
    public AlertSettingsSync L$2;
    public Object result;
    public int label;
    public final AlertSettingsSync this$0;

    public ProcessContinuation4(AlertSettingsSync userInterfaceRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = userInterfaceRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.pushNotificationState(null, this);
    }
}
