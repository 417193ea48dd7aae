/*
 * Coroutine body, run through Function2.invoke, that reacts to each DeviceState by enqueuing a
 * one-time FenbetiaServiceWorker request with WorkManager. The state value itself is never read:
 * create builds a fresh instance that holds only the coordinator. invokeSuspend takes the context
 * and the unique work name from that coordinator. The body never suspends, so invoke always
 * returns Unit.
 */
package app.ble2;

import androidx.work.ExistingWorkPolicy;

import com.fenbetia.chronosnba.services.FenbetiaServiceWorker;
import com.fenbetia.tissotble.FenbetiaDevice.DeviceState;

import java.util.Collections;
import java.util.List;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

/**
 * Enqueues FenbetiaServiceWorker under the coordinator's brand name whenever a device state arrives.
 */
public final class EnqueueWorkLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FenbetiaBleService $coordinator;

    public EnqueueWorkLambda(FenbetiaBleService fenbetiaBleService, Continuation continuation) {
        super(2, continuation);
        this.$coordinator = fenbetiaBleService;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new EnqueueWorkLambda(this.$coordinator, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast fails with ClassCastException if the first argument is not a DeviceState, even
        // though the value is then dropped.
        EnqueueWorkLambda enqueueWorkLambda = (EnqueueWorkLambda) create((DeviceState) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        enqueueWorkLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        db.d.F0(obj);
        FenbetiaBleService coordinator = this.$coordinator;
        WorkManager workManagerInstance = WorkManager.getInstance(coordinator.getContext());
        // APPEND_OR_REPLACE puts the new request after any pending work with the same unique name,
        // or starts a new chain if the previous one failed or was cancelled. Repeated states
        // therefore queue further runs instead of being dropped.
        ExistingWorkPolicy existingWorkPolicy = ExistingWorkPolicy.APPEND_OR_REPLACE;
        OneTimeWorkRequest requestController = new OneTimeWorkRequest.Builder(FenbetiaServiceWorker.class).build();
        workManagerInstance.getClass();
        List list = Collections.singletonList(requestController);
        workManagerInstance.beginUniqueWork(coordinator.uniqueWorkName(), existingWorkPolicy, list).enqueue();
        return Unit.INSTANCE;
    }
}
