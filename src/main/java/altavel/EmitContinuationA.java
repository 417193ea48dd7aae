package altavel;

import watchconfig.CommandFilterCollector;

/**
 * Holds suspension state for CommandFilterCollector.emit between resumptions.
 */
public final class EmitContinuationA extends qn.c {
    public int label;
    public final CommandFilterCollector this$0;
    public Object result;

    public EmitContinuationA(CommandFilterCollector commandFilterCollector, on.e continuation) {
        super(continuation);
        this.this$0 = commandFilterCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells emit this is a resumption, so it continues its saved
        // state instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
