package app.sync;

import app.database.ResultUtils;
import app.zip.TimedValue;

/**
 * Carries no state: each create call ignores the value and returns a new instance.
 */
public final class ResetLambda extends qn.i_2 implements wn.e {
    public ResetLambda(on.e completion) {
        super(2, completion);
    }

    @Override
    public final on.e create(Object value, on.e completion) {
        return new ResetLambda(completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The TimedValue is only cast, never read. Any other type throws ClassCastException here.
        return ((ResetLambda) create((TimedValue) value, (on.e) completion)).invokeSuspend(ln.x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        return ln.x_2.a;
    }
}
