package app.auth2;

/**
 * Holds the resumed result and step number for checkStatus, then re-enters it with itself.
 */
public final class ApiCallContinuation extends qn.c {

    public final AppStatusChecker checker;
    public int state;

    public AppStatusChecker statusChecker;

    public Object result;

    public ApiCallContinuation(AppStatusChecker appStatusChecker, on.e continuation) {
        super(continuation);
        this.checker = appStatusChecker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of state and keeps its lower bits intact.
        this.state |= Integer.MIN_VALUE;
        return this.checker.checkStatus(this);
    }

}
