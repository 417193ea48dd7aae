/*
 * Suspension frame for ActivityTrackingRepository.synchroniseWithApp. It keeps the repository, a
 * DeviceSession and ActivityTrackingData across suspension.
 */
package app.sync;

import app.device.DeviceSession;
import app.settings.ActivityTrackingData;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateContinuation extends ContinuationImpl {
    public ActivityTrackingRepository savedRepository;
    public DeviceSession session;
    public ActivityTrackingData trackingData;
    public Object result;
    public int label;
    public final ActivityTrackingRepository repository;

    public UpdateContinuation(ActivityTrackingRepository repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // mark resumption so the callee reuses this frame
        this.label |= Integer.MIN_VALUE;
        // Both leading arguments are null on resumption. synchroniseWithApp's result, suspended
        // marker or not, is returned directly.
        return this.repository.synchroniseWithApp(null, null, this);
    }
}
