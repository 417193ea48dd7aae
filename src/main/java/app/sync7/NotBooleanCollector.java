package app.sync7;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/** Maps a boolean to its logical negation. */
public final class NotBooleanCollector extends qn.i_2 implements wn.e {

    public boolean flag;

    public NotBooleanCollector(on.e completion) {
        super(2, completion);
    }

    /**
     * Each emission gets a fresh instance holding the value. A non-Boolean value throws
     * ClassCastException, and null throws NullPointerException on unboxing.
     */
    @Override
    public final on.e create(Object value, on.e completion) {
        NotBooleanCollector copy = new NotBooleanCollector(completion);
        copy.flag = (Boolean) value;
        return copy;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((NotBooleanCollector) create((Boolean) value, (on.e) completion)).invokeSuspend(ln.x_2.a);
    }

    /**
     * Returns the negated flag directly and never the suspended marker.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        db.d.F0(result);
        return !flag;
    }
}
