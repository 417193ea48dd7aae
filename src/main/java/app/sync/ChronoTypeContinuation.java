package app.sync;

import com.fenbetia.chronosnba.domain.model.ChronoType;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension frame for DalletroRepository.deleteLogsByType. type and index are kept across
 * suspension.
 */
public final class ChronoTypeContinuation extends ContinuationImpl {
    public DalletroRepository savedRepository;
    public ChronoType type;
    public int index;
    public Object result;
    public int label;
    public final DalletroRepository repository;

    public ChronoTypeContinuation(DalletroRepository repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // mark resumption so the callee reuses this frame
        this.label |= Integer.MIN_VALUE;
        // The type argument is null here, so only the saved type field holds one.
        return this.repository.deleteLogsByType(null, this);
    }
}
