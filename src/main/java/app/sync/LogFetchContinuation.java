/*
 * Resumes DalletroRepository.updateWatchInfo by calling it with a null first argument and this
 * continuation. savedSource is public and is neither set nor read here.
 */
package app.sync;

import app.device.DeviceSession;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension state of DalletroRepository.updateWatchInfo.
 */
public final class LogFetchContinuation extends ContinuationImpl {
    public DeviceSession savedSource;
    public final DalletroRepository owner;

    /**
     * The completion handed to super receives the result of updateWatchInfo.
     */
    public LogFetchContinuation(DalletroRepository dalletroRepository, Continuation dalletroRepository2) {
        super(dalletroRepository2);
        this.owner = dalletroRepository;
    }

    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR with Integer.MIN_VALUE sets the resume flag, so label 1 becomes 0x80000001.
        int i = this.label | Integer.MIN_VALUE;
        this.label = i;
        return owner.updateWatchInfo(null, this);
    }
}
