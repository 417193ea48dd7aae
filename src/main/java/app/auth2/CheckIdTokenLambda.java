package app.auth2;

public final class CheckIdTokenLambda extends qn.c {

    public final AuthManager authManager;

    public Object result;

    public int state;

    public CheckIdTokenLambda(AuthManager authManager, on.e continuation) {
        super(continuation);
        this.authManager = authManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // Re-enters checkIdToken with a null argument after setting the top bit of state.
        return this.authManager.checkIdToken(null, this);
    }
}
