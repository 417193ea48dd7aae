/*
 * Keeps the resumption state for AppStatusChecker.checkStatus; on resume it records the result,
 * marks state and calls checkStatus again with itself.
 */
package app.auth2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ApiCallContinuation extends ContinuationImpl {

    public final AppStatusChecker checker;
    public int state;

    public AppStatusChecker statusChecker;

    public Object result;

    public ApiCallContinuation(AppStatusChecker appStatusChecker, Continuation continuation) {
        super(continuation);
        this.checker = appStatusChecker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only bit 31 is set and the low bits stay, so a state of 2 becomes -2147483646.
        this.state |= Integer.MIN_VALUE;
        return this.checker.checkStatus(this);
    }

}
