/*
 * Three-argument suspend lambda that logs at error level that the observation has been shut down,
 * passing along the throwable given as its second argument.
 */
package app.ble.device;

import app.logging.TogLogger;
import com.fenbetia.tissotlogger.enumeration.TogPrivacy;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;

public final class ObservationShutdownLogger extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Throwable of the current call, filled in by invoke before invokeSuspend reads it.
     */
    public Throwable error;

    public ObservationShutdownLogger(Continuation continuation) {
        super(3, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ObservationShutdownLogger logger = new ObservationShutdownLogger((Continuation) obj3);
        // The first argument is ignored; the second must be a Throwable or null, otherwise this
        // cast throws ClassCastException.
        logger.error = (Throwable) obj2;
        return logger.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Throwable th = this.error;
        TogLogger logger = TogLogger.INSTANCE;
        // After logging it always returns Unit, whatever the throwable was.
        TogLogger.logError(TogPrivacy.N, "Our observation has been shut down", th, 56);
        return Unit.INSTANCE;
    }
}
