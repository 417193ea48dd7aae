package app.sync;

/**
 * Resume state for the static AltimeterRepository.getAutoSyncValues. The repository is its only
 * argument besides this object.
 */
public final class DelegateContinuation extends qn.c {

    public Object result;
    public final AltimeterRepository repository;

    public int label;

    public DelegateContinuation(AltimeterRepository altimeterrepository, on.e completion) {
        super(completion);
        repository = altimeterrepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= 0x80000000;
        return AltimeterRepository.getAutoSyncValues(repository, this);
    }

}
