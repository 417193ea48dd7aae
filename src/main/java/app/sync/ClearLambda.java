package app.sync;

import app.database.ResultUtils;
import app.zip.TimedValue;

/**
 * Stateless: create discards the value and builds a new instance for every call.
 */
public final class ClearLambda extends qn.i_2 implements wn.e {
    public ClearLambda(on.e completion) {
        super(2, completion);
    }

    @Override
    public final on.e create(Object value, on.e completion) {
        return new ClearLambda(completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The cast rejects any non-TimedValue with ClassCastException. The value is otherwise
        // unused.
        return ((ClearLambda) create((TimedValue) value, (on.e) completion)).invokeSuspend(ln.x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        return ln.x_2.a;
    }
}
