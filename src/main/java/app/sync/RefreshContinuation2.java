package app.sync;

public final class RefreshContinuation2 extends qn.c {
    public final UnitSettingsRepository unitSettingsRepository;
    public int label;
    public Object result;

    public RefreshContinuation2(UnitSettingsRepository unitSettingsRepository, on.e continuation) {
        super(continuation);
        this.unitSettingsRepository = unitSettingsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so getElevationUnit reuses this continuation instead of
        // allocating one.
        this.label |= Integer.MIN_VALUE;
        return this.unitSettingsRepository.getElevationUnit(this);
    }
}
