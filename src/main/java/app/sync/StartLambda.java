package app.sync;

import app.database.ResultUtils;
import app.zip.TimedValue;

/**
 * Keeps no state: create ignores the value and returns a new instance each time.
 */
public final class StartLambda extends qn.i_2 implements wn.e {
    public StartLambda(on.e completion) {
        super(2, completion);
    }

    @Override
    public final on.e create(Object value, on.e completion) {
        return new StartLambda(completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Only the cast touches the TimedValue. Any other type throws ClassCastException.
        return ((StartLambda) create((TimedValue) value, (on.e) completion)).invokeSuspend(ln.x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        return ln.x_2.a;
    }
}
