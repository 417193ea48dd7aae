/*
 * Holds the suspended state of ActivityRepositoryImpl.refreshActivityTrack and re-enters it
 * whenever it is resumed.
 */
package app.sync;

import app.device.DeviceSession;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryContinuation extends ContinuationImpl {
    public ActivityRepositoryImpl L$0;
    public DeviceSession L$1;
    /**
     * Z$0 keeps the boolean argument across suspension, because the re-entry passes false in its
     * place, just as it passes null for the DeviceSession.
     */
    public boolean Z$0;
    public Object result;
    public int label;
    public final ActivityRepositoryImpl this$0;

    public RepositoryContinuation(ActivityRepositoryImpl activityRepositoryImpl, Continuation continuation) {
        super(continuation);
        this.this$0 = activityRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.refreshActivityTrack(null, false, this);
    }
}
