package app.sync;

import app.device.DeviceSession;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension frame for DalletroRepository.checkWatch. savedRepository and session keep its
 * state while it is suspended.
 */
public final class StateSyncContinuation extends ContinuationImpl {
    public DalletroRepository savedRepository;
    public DeviceSession session;
    public Object result;
    public final DalletroRepository repository;
    public int label;

    public StateSyncContinuation(DalletroRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // mark resumption so the callee reuses this frame
        this.label |= Integer.MIN_VALUE;
        // The first argument is null, so resumed work relies on this frame's fields.
        return this.repository.checkWatch(null, this);
    }
}
