package steps;

import com.fenbetia.chronosnba.data.local.database.entities.steps.DalbeTroEntity;

public final class DalbeTroContinuation extends qn.c {
    public BaseStepsOperation stepsOperation;
    public DalbeTroEntity dalbeTroEntity;
    public Object result;
    public int label;
    public final BaseStepsOperation owner;

    public DalbeTroContinuation(BaseStepsOperation baseStepsOperation, on.e continuation) {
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
