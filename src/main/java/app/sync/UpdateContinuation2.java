package app.sync;

/**
 * Resume state for UnitSettingsRepository.pushAllUnits. The previous and current fields are not
 * used in this class.
 */
public final class UpdateContinuation2 extends qn.c {

    public final UnitSettingsRepository repository;

    public UnitSettingsRepository previous;
    public int label;
    public UnitSettingsRepository current;

    public Object result;

    public UpdateContinuation2(UnitSettingsRepository unitsettingsrepository, on.e completion) {
        super(completion);
        repository = unitsettingsrepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= 0x80000000;
        return repository.pushAllUnits(this);
    }

}
