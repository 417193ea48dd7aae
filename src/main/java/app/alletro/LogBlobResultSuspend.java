/*
 * Two-argument suspend lambda that logs, at info level, the result a blob flow ended with. create
 * stores the value in a fresh instance, and invoke runs that instance at once. The body returns
 * Unit without suspending.
 */
package app.alletro;

import com.fenbetia.tissotlogger.enumeration.TogPrivacy;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.logging.TogLogger;

import ln.k_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class LogBlobResultSuspend extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object resultValue;

    public LogBlobResultSuspend(Continuation completion) {
        super(2, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        LogBlobResultSuspend suspend = new LogBlobResultSuspend(completion);
        suspend.resultValue = value;
        return suspend;
    }

    @Override
    public final Object invoke(Object result, Object collector) {
        // The result is passed through k_2.unbox and then k_2.box before create stores it, and the
        // body unboxes it again.
        LogBlobResultSuspend suspend = (LogBlobResultSuspend) this.create(k_2.box(k_2.unbox(result)), (Continuation) collector);
        Unit unit = Unit.INSTANCE;
        suspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        db.d.F0(result);
        Object value = k_2.unbox(this.resultValue);
        TogLogger logger = TogLogger.INSTANCE;
        // The first argument to a_2.k is the fixed prefix text, and the second is k_2.b of the
        // unboxed value.
        TogLogger.logInfo$default(logger, TogPrivacy.N,
                ag.sportradar.mobile.widgets.us.data.model.a_2.k(
                        "Blob flow terminated with result: ",
                        k_2.b(value)),
                null, 28);
        return Unit.INSTANCE;
    }
}
