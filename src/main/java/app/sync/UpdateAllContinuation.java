/*
 * Suspension frame for the static CompassRepository.writeSettings. It keeps a DeviceSession,
 * MagneticDeclinationData and a UiState across suspension.
 */
package app.sync;

import app.alarm.ui.UiState;
import app.device.DeviceSession;
import app.settings.MagneticDeclinationData;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateAllContinuation extends ContinuationImpl {
    public DeviceSession session;
    public MagneticDeclinationData declination;
    public UiState uiState;
    public Object result;
    public int label;
    public final CompassRepository repository;

    public UpdateAllContinuation(CompassRepository repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // mark resumption so the callee reuses this frame
        this.label |= Integer.MIN_VALUE;
        // The repository is passed explicitly since the method is static. The two object arguments
        // are null and the boolean is false, and the result, suspended marker included, is
        // returned unchanged.
        return CompassRepository.writeSettings(this.repository, null, null, false, this);
    }
}
