package velnoza;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import ln.k_2;

public final class VelnoZaContinuation extends qn.c {
    public boolean wasCalled;
    public int index;
    public Object result;
    public int state;
    public final VelnoZa source;

    public VelnoZaContinuation(VelnoZa velnoZa, on.e continuation) {
        super(continuation);
        this.source = velnoZa;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        Object obj = this.source.velnoZa(0, false, this);
        return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : new k_2(obj);
    }
}
