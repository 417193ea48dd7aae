package app.alletro;

import com.fenbetia.tissotlogger.enumeration.TogPrivacy;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.logging.TogLogger;

import ln.k_2;
import ln.x_2;

/**
 * Flow callback that logs the final result of the blob flow at info level. It never suspends.
 */
public final class LogBlobResultSuspend extends qn.i_2 implements wn.e {
    public Object resultValue;

    public LogBlobResultSuspend(on.e completion) {
        super(2, completion);
    }

    @Override
    public final on.e create(Object value, on.e completion) {
        LogBlobResultSuspend suspend = new LogBlobResultSuspend(completion);
        suspend.resultValue = value;
        return suspend;
    }

    @Override
    public final Object invoke(Object result, Object collector) {
        // result must be an ln.k_2. Its inner value is rewrapped in a new ln.k_2 for the fresh
        // copy that runs the body, and unit is always returned.
        LogBlobResultSuspend suspend = (LogBlobResultSuspend) this.create(new k_2(((k_2) result).a), (on.e) collector);
        x_2 unit = x_2.a;
        suspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        db.d.F0(result);
        Object value = ((k_2) this.resultValue).a;
        TogLogger logger = TogLogger.INSTANCE;
        TogLogger.logInfo$default(logger, TogPrivacy.N,
                ag.sportradar.mobile.widgets.us.data.model.a_2.k(
                        "Blob flow terminated with result: ",
                        k_2.b(value)),
                null, 28);
        return x_2.a;
    }
}
