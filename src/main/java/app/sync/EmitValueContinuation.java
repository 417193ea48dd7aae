package app.sync;

public final class EmitValueContinuation extends qn.c {
    public final ResumableStep resumableStep;
    public int label;
    public Object result;

    public EmitValueContinuation(ResumableStep resumableStep, on.e continuation) {
        super(continuation);
        this.resumableStep = resumableStep;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so emit reuses this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.resumableStep.emit(null, this);
    }
}
