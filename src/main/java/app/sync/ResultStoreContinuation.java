package app.sync;

/**
 * Suspension state of CompassRepository.writeMagneticDegrees.
 */
public final class ResultStoreContinuation extends qn.c {
    public final CompassRepository owner;

    public ResultStoreContinuation(CompassRepository compassRepository, on.e compassRepository2) {
        super(compassRepository2);
        this.owner = compassRepository;
    }

    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so writeMagneticDegrees restores its state from this object
        // rather than from its null arguments.
        this.label |= Integer.MIN_VALUE;
        return owner.writeMagneticDegrees(null, null, this);
    }
}
