/*
 * Holds the suspended state of AlertSettingsSync.checkNotification. Each resumption stores the
 * result and calls that method again with a null argument and this object.
 */
package app.sync;

import fd.AlertSettingsSync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SettingsSyncContinuation extends ContinuationImpl {
    /**
     * Six slots (two untyped values and four strings) hold the method's intermediate values
     * between suspension points.
     */
    public Object L$0;
    public String L$1;
    public Object L$2;
    public String L$3;
    public String L$4;
    public String L$5;
    public Object result;
    public int label;
    public final AlertSettingsSync this$0;

    public SettingsSyncContinuation(AlertSettingsSync userInterfaceRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = userInterfaceRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.checkNotification(null, this);
    }
}
