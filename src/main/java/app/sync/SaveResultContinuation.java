package app.sync;

public final class SaveResultContinuation extends qn.c {
    public final UnitSettingsRepository unitSettingsRepository;
    public int label;
    public Object result;

    public SaveResultContinuation(UnitSettingsRepository unitSettingsRepository, on.e continuation) {
        super(continuation);
        this.unitSettingsRepository = unitSettingsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so getDistanceUnit reuses this continuation instead of
        // allocating one.
        this.label |= Integer.MIN_VALUE;
        return this.unitSettingsRepository.getDistanceUnit(this);
    }
}
