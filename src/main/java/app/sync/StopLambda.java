package app.sync;

import app.database.ResultUtils;
import app.zip.TimedValue;

/**
 * Stateless: each create makes a new instance and drops the value.
 */
public final class StopLambda extends qn.i_2 implements wn.e {
    public StopLambda(on.e completion) {
        super(2, completion);
    }

    @Override
    public final on.e create(Object value, on.e completion) {
        return new StopLambda(completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Wrong argument types fail here with ClassCastException. The value is never read.
        return ((StopLambda) create((TimedValue) value, (on.e) completion)).invokeSuspend(ln.x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        return ln.x_2.a;
    }
}
