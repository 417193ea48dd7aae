package app.sync;

public final class LookupSettingContinuation extends qn.c {
    public final PersonalDataRepository personalDataRepository;
    public PersonalDataRepository repository;
    public String key;
    public Object result;
    public int label;

    public LookupSettingContinuation(PersonalDataRepository personalDataRepository, on.e continuation) {
        super(continuation);
        this.personalDataRepository = personalDataRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so syncPersonalInfo reuses this continuation and its saved
        // key.
        this.label |= Integer.MIN_VALUE;
        return this.personalDataRepository.syncPersonalInfo(null, this);
    }
}
