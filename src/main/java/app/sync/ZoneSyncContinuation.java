/*
 * Resumes UnitSettingsRepository.uploadUnits with two null arguments and itself. The repository,
 * session and UnitSettings fields are public, and this class neither writes nor reads them.
 */
package app.sync;

import app.device.DeviceSession;
import app.alarm2.UnitSettings;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension state of UnitSettingsRepository.uploadUnits.
 */
public final class ZoneSyncContinuation extends ContinuationImpl {
    public UnitSettingsRepository zone;
    public DeviceSession source;
    public UnitSettings request;
    public final UnitSettingsRepository owner;

    /**
     * super keeps the caller's continuation as the completion for the upload result.
     */
    public ZoneSyncContinuation(UnitSettingsRepository unitSettingsRepository, Continuation unitSettingsRepository2) {
        super(unitSettingsRepository2);
        this.owner = unitSettingsRepository;
    }

    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit flags a resume while keeping the state index, so label 1 becomes
        // 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return owner.uploadUnits(null, null, this);
    }
}
