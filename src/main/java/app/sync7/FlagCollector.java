package app.sync7;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/** Collector that returns the emitted boolean flag unchanged. */
public final class FlagCollector extends qn.i_2 implements wn.e {

    public boolean flag;

    public FlagCollector(on.e completion) {
        super(2, completion);
    }

    /**
     * Each emission gets a fresh instance holding the value. A non-Boolean value throws
     * ClassCastException, and null throws NullPointerException on unboxing.
     */
    @Override
    public final on.e create(Object emitted, on.e completion) {
        FlagCollector collector = new FlagCollector(completion);
        collector.flag = (Boolean) emitted;
        return collector;
    }

    @Override
    public final Object invoke(Object emitted, Object completion) {
        return ((FlagCollector) create((Boolean) emitted, (on.e) completion)).invokeSuspend(ln.x_2.a);
    }

    /**
     * Returns the stored flag unchanged and never the suspended marker.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        db.d.F0(result);
        return flag;
    }
}
