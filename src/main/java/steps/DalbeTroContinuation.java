package steps;

import com.fenbetia.chronosnba.data.local.database.entities.steps.DalbeTroEntity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DalbeTroContinuation extends ContinuationImpl {
    public BaseStepsOperation stepsOperation;
    public DalbeTroEntity dalbeTroEntity;
    public Object result;
    public int label;
    public final BaseStepsOperation owner;

    public DalbeTroContinuation(BaseStepsOperation baseStepsOperation, Continuation continuation) {
        super(continuation);
        this.owner = baseStepsOperation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters the owner with null for its first argument; the entry saved in dalbeTroEntity
        // is what survives suspension.
        return this.owner.insertInDbIfRelevant(null, this);
    }
}
