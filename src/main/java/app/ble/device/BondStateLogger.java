/*
 * Suspend lambda that takes a BondState and writes it to the debug log under the
 * connectedAndBonded() text. It has no other effect and always returns Unit.
 */
package app.ble.device;

import app.logging.TogLogger;
import com.fenbetia.tissotble.FenbetiaDevice.BondState;
import com.fenbetia.tissotlogger.enumeration.TogPrivacy;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class BondStateLogger extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Argument of the current call, set only by create and read once in invokeSuspend.
     */
    public Object state;

    public BondStateLogger(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BondStateLogger logger = new BondStateLogger(continuation);
        logger.state = obj;
        return (Continuation) logger;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance through create, so the state of one call never leaks
        // into another; the invokeSuspend result is returned directly.
        return ((BondStateLogger) create((BondState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the lambda was resumed with a failure instead of a value.
        ResultKt.throwOnFailure(obj);
        BondState BondState = (BondState) this.state;
        // String concatenation turns a null state into the text null rather than throwing.
        TogLogger.logDebug(TogLogger.INSTANCE, TogPrivacy.N, "connectedAndBonded() bond " + BondState, null, 28);
        return Unit.INSTANCE;
    }
}
