package app.sync;

/**
 * Suspension state of DalbeTroRepository.deleteAllSteps.
 */
public final class ToggleContinuation extends qn.c {
    public DalbeTroRepository owner;
    /**
     * This keeps the flag across a suspension point, and the false passed below is only a
     * placeholder.
     */
    public boolean enabled;
    public final DalbeTroRepository repository;

    public ToggleContinuation(DalbeTroRepository dalbeTroRepository, on.e dalbeTroRepository2) {
        super(dalbeTroRepository2);
        this.repository = dalbeTroRepository;
    }

    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this as a resume rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return repository.deleteAllSteps(false, this);
    }
}
