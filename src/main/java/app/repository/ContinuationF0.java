package app.repository;

/**
 * Holds the resume state for requestPermission.
 */
public final class ContinuationF0 extends qn.c {
    public Object result;
    public int label;
    public final ConfigurationStatusRepository this$0;
    public ContinuationF0(ConfigurationStatusRepository repositoryTakeUntilSatisfy, on.e continuation) {
        super(continuation);
        this.this$0 = repositoryTakeUntilSatisfy;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resumption.
        this.label |= Integer.MIN_VALUE;
        // The result goes back unwrapped, whether or not it is the marker.
        return this.this$0.requestPermission(this);
    }
}
