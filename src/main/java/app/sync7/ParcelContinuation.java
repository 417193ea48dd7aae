package app.sync7;

/** Continuation for SetFontUseCase.getLanguageFont. */
public final class ParcelContinuation extends qn.c {

    public int state;
    public Object result;

    public final SetFontUseCase host;

    public ParcelContinuation(SetFontUseCase host, on.e completion) {
        super(completion);
        this.host = host;
    }

    /**
     * Stores the resumed value and sets the sign bit of state, then re-enters getLanguageFont.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return host.getLanguageFont(null, this);
    }
}
