package app.sync7;

/** Continuation for StateMappingCollector.emit. */
public final class EmitForwardContinuation extends qn.c {

    public int state;
    public Object result;

    public final StateMappingCollector host;

    public EmitForwardContinuation(StateMappingCollector host, on.e completion) {
        super(completion);
        this.host = host;
    }

    /**
     * Stores the resumed value and sets the sign bit of state, then re-enters emit.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return host.emit(null, this);
    }
}
