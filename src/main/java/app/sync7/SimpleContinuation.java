package app.sync7;

public final class SimpleContinuation extends qn.c {
    public Object result;
    public int label;
    public final FontSyncManager outer;

    public SimpleContinuation(FontSyncManager outer, on.e $result) {
        super($result);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // Sets the sign bit of label, then re-enters isUpToDate with a null argument.
        return this.outer.isUpToDate(null, this);
    }
}
