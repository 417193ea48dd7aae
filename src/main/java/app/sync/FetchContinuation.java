/*
 * Suspension frame for PowerSettingsSync.refreshSettings. It saves an untyped value and a
 * DeviceSession across suspension.
 */
package app.sync;

import app.device.DeviceSession;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public Object savedValue;
    public DeviceSession session;
    public Object result;
    public int label;
    public final PowerSettingsSync repository;

    public FetchContinuation(PowerSettingsSync repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // mark resumption so the callee reuses this frame
        this.label |= Integer.MIN_VALUE;
        // The resumed call gets null as its first argument. Its return value, suspended marker or
        // not, is returned directly.
        return this.repository.refreshSettings(null, this);
    }
}
