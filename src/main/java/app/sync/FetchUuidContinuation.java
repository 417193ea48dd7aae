package app.sync;

import java.util.UUID;

public final class FetchUuidContinuation extends qn.c {
    public final DalletroRepository dalletroRepository;
    public DalletroRepository repository;
    public UUID uuid;
    public int label;
    public Object result;

    public FetchUuidContinuation(DalletroRepository dalletroRepository, on.e continuation) {
        super(continuation);
        this.dalletroRepository = dalletroRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so deleteWatchLog reuses this continuation and its saved
        // uuid.
        this.label |= Integer.MIN_VALUE;
        return this.dalletroRepository.deleteWatchLog(null, null, this);
    }
}
