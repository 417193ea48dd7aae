/*
 * Resumes AltimeterWorker.readCountForDay. It stores the result, sets the sign bit of label, and
 * re-enters readCountForDay with null, 0 and itself, passing results other than the suspension
 * marker through ln.k_2.box.
 */
package altavel;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.viewmodel.coroutines.ClimateZoneData;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {
    /**
     * I$0 and zoneData are neither read nor written in this class; only other code can fill them.
     */
    public int I$0;
    public int label;
    public final AltimeterWorker this$0;
    public ClimateZoneData zoneData;
    public Object result;

    public RetryContinuation(AltimeterWorker dataSource, Continuation continuation) {
        super(continuation);
        this.this$0 = dataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object value = this.this$0.readCountForDay(null, 0, this);
        return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : ln.k_2.box(value);
    }
}
