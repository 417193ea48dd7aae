package app.sync7;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ArrayContinuation extends qn.c {
    public Object result;
    public int label;
    public Object owner;
    public Object[] array1;
    public Object[] array2;
    public int index;
    public Object input;
    public Object scope;
    public final ReportSender outer;

    public ArrayContinuation(ReportSender outer, on.e $result) {
        super($result);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        Object result = this.outer.send(null, this);
        // A suspended marker from ReportSender.send passes through. Any other result is wrapped in
        // a new ln.k_2.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : new ln.k_2(result);
    }
}
