package app.sync;

/**
 * Action that returns com.bumptech.glide.d.O0 applied to the repository's height.
 */
public final class LoadAction extends qn.i_2 implements wn.c {
    public final PersonalDataRepository repository;

    public LoadAction(PersonalDataRepository repository, on.e completion) {
        super(1, completion);
        this.repository = repository;
    }

    @Override
    public final on.e create(on.e completion) {
        return new LoadAction(repository, completion);
    }

    @Override
    public final Object invoke(Object completion) {
        // Each call creates a new instance with the same repository, so nothing carries over
        // between runs.
        return ((LoadAction) this.create((on.e) completion)).invokeSuspend(ln.x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        db.d.F0(result);
        return com.bumptech.glide.d.O0(this.repository.getHeight());
    }
}
