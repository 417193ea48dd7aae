package app.alletro;

public final class ReconnectContinuation extends qn.c {
    public AlleTroRepository savedRepository;
    public Object result;
    public int label;
    public final AlleTroRepository repository;

    public ReconnectContinuation(AlleTroRepository repository, on.e completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // cancelTransfer's result is returned as is, without the ln.k_2 wrapping used for
        // sendCancel.
        return this.repository.cancelTransfer(this);
    }
}
