package app.sync;

import app.database.ResultUtils;
import app.zip.TimedValue;

/**
 * Holds no state: create ignores its value and returns a fresh instance on each call.
 */
public final class RefreshLambda extends qn.i_2 implements wn.e {
    public RefreshLambda(on.e completion) {
        super(2, completion);
    }

    @Override
    public final on.e create(Object value, on.e completion) {
        return new RefreshLambda(completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // A non-TimedValue argument fails at this cast with ClassCastException. The value itself
        // is never used.
        return ((RefreshLambda) create((TimedValue) value, (on.e) completion)).invokeSuspend(ln.x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        return ln.x_2.a;
    }
}
