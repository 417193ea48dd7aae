/*
 * Holds the suspended state of CompassRepository.getMagneticDeclination and re-enters it on each
 * resumption.
 */
package app.sync;

import app.watch.WatchSetting;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContinuation extends ContinuationImpl {
    /**
     * Besides a value, a string and a WatchSetting, the three int slots I$0 to I$2 keep numbers
     * that must outlive a suspension.
     */
    public Object L$0;
    public String L$1;
    public WatchSetting L$2;
    public int I$0;
    public int I$1;
    public int I$2;
    public Object result;
    public int label;
    public final CompassRepository this$0;

    public SyncContinuation(CompassRepository compassRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = compassRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getMagneticDeclination(null, this);
    }
}
