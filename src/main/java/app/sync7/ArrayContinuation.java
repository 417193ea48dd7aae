/*
 * Resume state for ReportSender.send, holding two arrays, an index, owner, input and scope across
 * suspensions; invokeSuspend stores the result, flags label's sign bit and calls send again with
 * this.
 */
package app.sync7;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ArrayContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Object owner;
    public Object[] array1;
    public Object[] array2;
    public int index;
    public Object input;
    public Object scope;
    public final ReportSender outer;

    public ArrayContinuation(ReportSender outer, Continuation $result) {
        super($result);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        Object result = this.outer.send(null, this);
        // The suspension marker goes back unchanged so the caller suspends too; any other value
        // goes through ln.k_2.box.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : ln.k_2.box(result);
    }
}
