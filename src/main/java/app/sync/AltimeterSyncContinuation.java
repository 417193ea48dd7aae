/*
 * Runs a one-shot location request as a coroutine body. It logs a debug line, wraps the repository
 * and the device session in a SessionHolder, enqueues GetCurrentLocationWorker on the WorkManager
 * for the context taken from locationWorkers(), and then stores the holder on that same context
 * holder. The body has no suspension point, so it finishes with Unit on its first run.
 */
package app.sync;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import com.fenbetia.chronosnba.services.locationprovider.worker.GetCurrentLocationWorker;
import com.fenbetia.tissotlogger.enumeration.TogPrivacy;

import app.device.DeviceSession;
import app.device4.DeviceContextHolder;
import app.logging.TogLogger;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

/**
 * Requests the current location so the altimeter can be synced with the mean sea level pressure.
 */
public final class AltimeterSyncContinuation extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final AltimeterRepository owner;
    public final DeviceSession request;

    /**
     * Arity 2 matches the Function2 contract. The repository and the session are kept so that
     * create can copy them into each fresh instance.
     */
    public AltimeterSyncContinuation(AltimeterRepository altimeterRepository, DeviceSession deviceSession, Continuation altimeterRepository2) {
        super(2, altimeterRepository2);
        this.owner = altimeterRepository;
        this.request = deviceSession;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The value argument is dropped, so a new instance differs from this one only in its
        // continuation.
        return new AltimeterSyncContinuation(owner, request, continuation);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // The first argument must be a Number, or the cast throws. Its int value is boxed and
        // passed to create, which ignores it, so only the continuation affects the run.
        return ((AltimeterSyncContinuation) create(Integer.valueOf(((Number) p0).intValue()), (Continuation) p1)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        db.d.F0(obj);
        TogLogger.logDebug$default(TogLogger.INSTANCE, TogPrivacy.N, "Sync Altimeter request mean sea level pressure", null, 28);
        final AltimeterRepository altimeterRepository = owner;
        final DeviceSession deviceSession = request;
        // The holder captures both the repository and the session so they can be attached to the
        // context holder after the work is queued.
        SessionHolder sessionHolder = new SessionHolder(altimeterRepository, deviceSession);
        DeviceContextHolder deviceContextHolder = altimeterRepository.locationWorkers();
        // The WorkManager instance is looked up from the context held by the same object that
        // later receives the session holder.
        WorkManager workerManager = WorkManager.getInstance(deviceContextHolder.context);
        // Builds a request with no input data or constraints and enqueues it.
        workerManager.enqueue(new OneTimeWorkRequest.Builder(GetCurrentLocationWorker.class).build());
        // Assigned after the enqueue call, so the holder is set only once the work request has
        // been handed to WorkManager.
        deviceContextHolder.watchInfo = sessionHolder;
        return kotlin.Unit.INSTANCE;
    }
}
