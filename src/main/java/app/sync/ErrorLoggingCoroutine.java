/*
 * One SuspendLambda class serves nine three-argument bodies, chosen by kind. Kinds 0, 1 and 3 to 7
 * are flow error handlers: invoke receives a FlowCollector, a Throwable and a continuation, copies
 * the Throwable into a fresh instance of the same kind and runs that instance's body. The body
 * logs a fixed message through TogLogger.logError$default and returns Unit without emitting
 * anything. Kind 2 takes a DeviceSession and a TimedValue and returns the TimedValue. The
 * BleObservation constructor sets kind 8, which logs an info line describing the observation. No
 * body suspends, so each call finishes before invoke returns.
 */
package app.sync;

import ag.sportradar.mobile.widgets.us.data.model.ModelTextUtils;
import app.database.ResultUtils;
import app.device.DeviceSession;
import app.logging.TogLogger;
import app.zip.TimedValue;
import ble.BleObservation;
import com.fenbetia.tissotble.bleservice.common.BleClientServiceType;
import com.fenbetia.tissotlogger.enumeration.TogPrivacy;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class ErrorLoggingCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // Selects which of the shared lambda bodies this instance runs.
    public final int kind;
    // Captured value: the caught Throwable, the TimedValue of kind 2, or the BleObservation of kind 8.
    public Object argument;

    /**
     * Arity 3 matches invoke's three parameters, the last of which is the continuation. This
     * constructor leaves argument unset; each invoke path fills it before running the body.
     */
    public ErrorLoggingCoroutine(int kind, Continuation continuation) {
        super(3, continuation);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Every kind except 2 expects a FlowCollector and a Throwable, so all of them are
        // forwarded to the typed overload below. A wrong argument type fails here with
        // ClassCastException.
        switch (kind) {
            case 0:
                return invoke((FlowCollector) obj, (Throwable) obj2, (Continuation) obj3);
            case 1:
                return invoke((FlowCollector) obj, (Throwable) obj2, (Continuation) obj3);
            // Kind 2 is the only body with a different signature: the new instance captures just
            // the TimedValue, and its body returns that value rather than Unit.
            case 2:
                {
                    DeviceSession session = (DeviceSession) obj;
                    TimedValue value = (TimedValue) obj2;
                    Continuation continuation = (Continuation) obj3;
                    ErrorLoggingCoroutine coroutine = new ErrorLoggingCoroutine(2, continuation);
                    coroutine.argument = value;
                    return coroutine.invokeSuspend(Unit.INSTANCE);
                }
            case 3:
                return invoke((FlowCollector) obj, (Throwable) obj2, (Continuation) obj3);
            case 4:
                return invoke((FlowCollector) obj, (Throwable) obj2, (Continuation) obj3);
            case 5:
                return invoke((FlowCollector) obj, (Throwable) obj2, (Continuation) obj3);
            case 6:
                return invoke((FlowCollector) obj, (Throwable) obj2, (Continuation) obj3);
            case 7:
                return invoke((FlowCollector) obj, (Throwable) obj2, (Continuation) obj3);
            default:
                return invoke((FlowCollector) obj, (Throwable) obj2, (Continuation) obj3);
        }
    }

    /**
     * Sets kind 8 directly and captures the observation. Kind 8 is the one case where argument is
     * set at construction time rather than copied from an invoke argument.
     */
    public ErrorLoggingCoroutine(BleObservation observation, Continuation continuation) {
        super(3, continuation);
        kind = 8;
        argument = observation;
    }

    /**
     * Each listed case builds a new instance of the same kind holding the Throwable, so this
     * instance is never mutated and can be reused by later invocations. Kind 2 has no case because
     * the generic invoke handles it itself.
     */
    public final Object invoke(FlowCollector collector, Throwable throwable, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                {
                    ErrorLoggingCoroutine coroutine = new ErrorLoggingCoroutine(0, continuation);
                    coroutine.argument = throwable;
                    return coroutine.invokeSuspend(unit);
                }
            case 1:
                {
                    ErrorLoggingCoroutine coroutine = new ErrorLoggingCoroutine(1, continuation);
                    coroutine.argument = throwable;
                    return coroutine.invokeSuspend(unit);
                }
            case 3:
                {
                    ErrorLoggingCoroutine coroutine = new ErrorLoggingCoroutine(3, continuation);
                    coroutine.argument = throwable;
                    return coroutine.invokeSuspend(unit);
                }
            case 4:
                {
                    ErrorLoggingCoroutine coroutine = new ErrorLoggingCoroutine(4, continuation);
                    coroutine.argument = throwable;
                    return coroutine.invokeSuspend(unit);
                }
            case 5:
                {
                    ErrorLoggingCoroutine coroutine = new ErrorLoggingCoroutine(5, continuation);
                    coroutine.argument = throwable;
                    return coroutine.invokeSuspend(unit);
                }
            case 6:
                {
                    ErrorLoggingCoroutine coroutine = new ErrorLoggingCoroutine(6, continuation);
                    coroutine.argument = throwable;
                    return coroutine.invokeSuspend(unit);
                }
            case 7:
                {
                    ErrorLoggingCoroutine coroutine = new ErrorLoggingCoroutine(7, continuation);
                    coroutine.argument = throwable;
                    return coroutine.invokeSuspend(unit);
                }
            // Kind 8 and any unlisted kind land here. The Throwable is ignored and this instance's
            // captured BleObservation is carried into the fresh one, so the observation logged is
            // the one given at construction.
            default:
                return new ErrorLoggingCoroutine((BleObservation) argument, continuation).invokeSuspend(unit);
        }
    }

    /**
     * Logs a failure of the watch's activity data flow (the message of kinds 5 and 7); callers
     * catch the flow's error with it and emit nothing more.
     */
    public static void handleError(Throwable throwable) {
        TogLogger.logError$default(TogPrivacy.N, "Error during parsing Activity from watch", throwable, 56);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Each case first passes the resume value to ResultUtils.throwOnFailure, then reads
        // argument cast to the type its kind stored.
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultUtils.throwOnFailure(obj);
                    Throwable throwable = (Throwable) argument;
                    TogLogger logger = TogLogger.INSTANCE;
                    TogLogger.logError$default(TogPrivacy.N, "Error during fetch Datapoint in reconnection", throwable, 56);
                    return unit;
                }
            case 1:
                {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultUtils.throwOnFailure(obj);
                    Throwable throwable = (Throwable) argument;
                    TogLogger logger = TogLogger.INSTANCE;
                    TogLogger.logError$default(TogPrivacy.N, "Error during fetch Datapoint", throwable, 56);
                    return unit;
                }
            // Returns the captured TimedValue through ln.k_2.box, so this kind completes with the
            // value itself instead of Unit.
            case 2:
                {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultUtils.throwOnFailure(obj);
                    TimedValue value = (TimedValue) argument;
                    return ln.k_2.box(value);
                }
            case 3:
                {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultUtils.throwOnFailure(obj);
                    Throwable throwable = (Throwable) argument;
                    TogLogger logger = TogLogger.INSTANCE;
                    // Kind 3 logs a shutdown message instead of a parse or fetch failure; kinds 0
                    // and 1 differ only in the reconnection wording of their message.
                    TogLogger.logError$default(TogPrivacy.N, "Our observation has been shut down", throwable, 56);
                    return unit;
                }
            case 4:
                {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultUtils.throwOnFailure(obj);
                    Throwable throwable = (Throwable) argument;
                    TogLogger logger = TogLogger.INSTANCE;
                    TogLogger.logError$default(TogPrivacy.N, "Error during parsing EventLog from the watch", throwable, 56);
                    return unit;
                }
            case 5:
                {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultUtils.throwOnFailure(obj);
                    Throwable throwable = (Throwable) argument;
                    TogLogger logger = TogLogger.INSTANCE;
                    TogLogger.logError$default(TogPrivacy.N, "Error during parsing Activity from watch", throwable, 56);
                    return unit;
                }
            case 6:
                {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultUtils.throwOnFailure(obj);
                    Throwable throwable = (Throwable) argument;
                    TogLogger logger = TogLogger.INSTANCE;
                    // Kind 6 covers a failure to get activity logs; kinds 5 and 7 share the
                    // parsing message that handleError also uses.
                    TogLogger.logError$default(TogPrivacy.N, "Error get Activity Logs", throwable, 56);
                    return unit;
                }
            case 7:
                {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultUtils.throwOnFailure(obj);
                    Throwable throwable = (Throwable) argument;
                    TogLogger logger = TogLogger.INSTANCE;
                    TogLogger.logError$default(TogPrivacy.N, "Error during parsing Activity from watch", throwable, 56);
                    return unit;
                }
            // Logs at info level rather than error. The observation's text is built from
            // describeClientService when its service is a BleClientServiceType and from describe
            // otherwise, then appended to the fixed prefix by ModelTextUtils.concatStrings.
            default:
                {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultUtils.throwOnFailure(obj);
                    TogLogger logger = TogLogger.INSTANCE;
                    TogPrivacy privacy = TogPrivacy.N;
                    BleObservation observation = (BleObservation) argument;
                    TogLogger.logInfo$default(logger, privacy,
                            ModelTextUtils.concatStrings("Observation Completed ",
                            observation.service instanceof BleClientServiceType ? observation.describeClientService() : observation.describe()), null, 28);
                    return unit;
                }
        }
    }
}
