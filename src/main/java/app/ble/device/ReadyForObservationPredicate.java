/*
 * A suspending test that answers true only for DeviceState.READY_FOR_OBSERVATION and false for
 * every other state. Unlike the logging collectors, invoke returns the body's Boolean, so the
 * caller gets the answer from the call itself.
 */
package app.ble.device;

import com.fenbetia.tissotble.FenbetiaDevice.DeviceState;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ReadyForObservationPredicate extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The state under test, set by create.
     */
    public Object signal;

    public ReadyForObservationPredicate(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ReadyForObservationPredicate readyForObservationPredicate = new ReadyForObservationPredicate(continuation);
        readyForObservationPredicate.signal = obj;
        return readyForObservationPredicate;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a new instance, so separate tests never share signal.
        return ((ReadyForObservationPredicate) create((DeviceState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        DeviceState fenbetiaDevice$DeviceState = (DeviceState) this.signal;
        // Reference comparison is valid for enum constants, and a null state yields false.
        return fenbetiaDevice$DeviceState == DeviceState.READY_FOR_OBSERVATION;
    }
}
