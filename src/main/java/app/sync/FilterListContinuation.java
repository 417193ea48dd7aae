package app.sync;

import java.util.List;

public final class FilterListContinuation extends qn.c {
    public final PushTagRepository pushTagRepository;
    public PushTagRepository repository;
    public List items;
    public int label;
    public Object result;

    public FilterListContinuation(PushTagRepository pushTagRepository, on.e continuation) {
        super(continuation);
        this.pushTagRepository = pushTagRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so addPushTags reuses this continuation and its saved
        // items.
        this.label |= Integer.MIN_VALUE;
        return this.pushTagRepository.addPushTags(null, null, null, this);
    }
}
