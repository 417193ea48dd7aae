package app.sync7;

import java.util.Iterator;

public final class OuterCallContinuation extends qn.c {
    public Object result;
    public int label;
    public LogFileSender owner;
    public Iterator iterator;
    public final LogFileSender outer;

    public OuterCallContinuation(LogFileSender outer, on.e $completion) {
        super($completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets only the sign bit of label, keeping its lower bits, then calls back into
        // sendLargeLogFiles with a null argument.
        this.label |= Integer.MIN_VALUE;
        return this.outer.sendLargeLogFiles(null, this);
    }
}
