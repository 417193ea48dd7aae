package app.sync7;

public final class EmitContinuation3 extends qn.c {
    public java.lang.Object result;
    public int label;
    public final StateMappingCollector outer;

    public EmitContinuation3(StateMappingCollector $completion, on.e $result) {
        super($result);
        this.outer = $completion;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // Re-enters StateMappingCollector.emit with a null value. Only result and label change
        // here.
        return this.outer.emit(null, this);
    }
}
