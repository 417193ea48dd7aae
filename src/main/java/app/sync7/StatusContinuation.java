/*
 * Resume state for LogFileSender.sendLogFile with no saved locals: invokeSuspend keeps the result,
 * marks label with its sign bit and re-enters sendLogFile with null and this.
 */
package app.sync7;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StatusContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final LogFileSender outer;

    public StatusContinuation(LogFileSender outer, Continuation $result) {
        super($result);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.outer.sendLogFile(null, this);
    }
}
