package remoteconfig;

import mo.j_2;

/**
 * Keeps the state of a suspended emit call so it can be re-entered with its result.
 */
public final class EmitContinuation extends qn.c {
    public Object result;
    public int label;
    public j_2 flow;
    public final ConfigUpdateCollector source;

    public EmitContinuation(ConfigUpdateCollector configUpdateCollector, on.e continuation) {
        super(continuation);
        this.source = configUpdateCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.source.emit(null, this);
    }
}
