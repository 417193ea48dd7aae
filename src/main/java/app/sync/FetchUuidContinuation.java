/*
 * Resumption frame for DalletroRepository.deleteWatchLog. Besides the label and result, it has
 * repository and UUID slots that this class never writes, and it resumes by re-entering
 * deleteWatchLog with itself.
 */
package app.sync;

import java.util.UUID;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchUuidContinuation extends ContinuationImpl {
    public final DalletroRepository dalletroRepository;
    public DalletroRepository repository;
    public UUID uuid;
    public int label;
    public Object result;

    public FetchUuidContinuation(DalletroRepository dalletroRepository, Continuation continuation) {
        super(continuation);
        this.dalletroRepository = dalletroRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set while the suspension point stays in the low bits. The two nulls
        // carry no data into the call.
        this.label |= Integer.MIN_VALUE;
        return this.dalletroRepository.deleteWatchLog(null, null, this);
    }
}
