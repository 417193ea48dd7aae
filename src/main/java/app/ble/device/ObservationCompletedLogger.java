/*
 * Three-argument suspend lambda that logs at info level which UART channel's observation finished,
 * picked from the captured service's serviceType.
 */
package app.ble.device;

import app.ble.services.UartService;
import app.logging.TogLogger;
import com.fenbetia.tissotble.bleservice.common.BleClientServiceType;
import com.fenbetia.tissotlogger.enumeration.TogPrivacy;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;

public final class ObservationCompletedLogger extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final UartService client;

    public ObservationCompletedLogger(UartService uartService, Continuation continuation) {
        super(3, continuation);
        this.client = uartService;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The first two arguments are ignored; only the third, the continuation, is used, and each
        // call runs on a fresh instance bound to the same client.
        return new ObservationCompletedLogger(this.client, (Continuation) obj3).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if resumed with a failure.
        ResultKt.throwOnFailure(obj);
        // A serviceType that is a BleClientServiceType gives Observation Completed UART_VAL; any
        // other value, null included, gives Observation Completed UART_CTRL.
        TogLogger.logInfo(TogLogger.INSTANCE, TogPrivacy.N, "Observation Completed ".concat(this.client.serviceType instanceof BleClientServiceType ? "UART_VAL" : "UART_CTRL"), null, 28);
        return Unit.INSTANCE;
    }
}
