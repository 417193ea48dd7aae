package app.auth2;

public final class FetchKeysContinuation extends qn.c {

    public final OpenIdKeyProvider provider;
    public Object result;
    public int state;

    public FetchKeysContinuation(OpenIdKeyProvider openIdKeyProvider, on.e continuation) {
        super(continuation);
        this.provider = openIdKeyProvider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // Re-enters fetchKeys with a null argument and this object, after the sign bit of state is
        // set.
        return this.provider.fetchKeys(null, this);
    }
}
