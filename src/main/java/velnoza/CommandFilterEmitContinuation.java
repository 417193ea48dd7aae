package velnoza;

import watchconfig.CommandFilterCollector;

public final class CommandFilterEmitContinuation extends qn.c {
    public Object result;
    public int state;
    public final CommandFilterCollector flow;

    public CommandFilterEmitContinuation(CommandFilterCollector collector, on.e continuation) {
        super(continuation);
        this.flow = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
