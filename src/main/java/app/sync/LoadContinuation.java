package app.sync;

/**
 * Resume state for DalbeTroRepository.loadStepsByIds.
 */
public final class LoadContinuation extends qn.c {

    public Object result;
    public final DalbeTroRepository repository;

    public int label;

    public LoadContinuation(DalbeTroRepository stepslogrepository, on.e completion) {
        super(completion);
        repository = stepslogrepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The value delivered on resume is kept in result, and the top bit of label is set.
        label |= 0x80000000;
        return repository.loadStepsByIds(null, this);
    }

}
