/*
 * A two-argument suspend lambda that logs each DfuStateApp value it receives at debug level.
 * invoke builds a fresh instance through create, which stores the value in state, and then runs
 * invokeSuspend on that instance with Unit. invokeSuspend returns Unit on every path, so one call
 * logs one value and never suspends.
 */
package app.repository;

import com.fenbetia.chronosnba.presentation.model.DfuStateApp;
import com.fenbetia.tissotlogger.enumeration.TogPrivacy;
import app.database.ResultUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.logging.TogLogger;

public final class DfuStateLogger extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;

    public DfuStateLogger(Continuation completion) {
        super(2, completion);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        DfuStateLogger dfuStateLogger = new DfuStateLogger(completion);
        dfuStateLogger.state = obj;
        return dfuStateLogger;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The cast to DfuStateApp throws ClassCastException for any other argument type before
        // anything is logged.
        return ((DfuStateLogger) create((DfuStateApp) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        DfuStateApp dfuState = (DfuStateApp) this.state;
        // String concatenation calls toString on the state, so a null state is logged as the text
        // null.
        TogLogger.logDebug$default(TogLogger.INSTANCE, TogPrivacy.N, "DFU State state: " + dfuState, null, 28);
        return unit;
    }
}
