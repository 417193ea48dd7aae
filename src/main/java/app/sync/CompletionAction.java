package app.sync;

/**
 * Suspend lambda whose body does nothing but complete.
 */
public final class CompletionAction extends qn.i_2 implements wn.e {
    public CompletionAction(on.e completion) {
        super(2, completion);
    }

    @Override
    public final on.e create(Object value, on.e completion) {
        return new CompletionAction(completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Every call builds a fresh instance, so no state carries over. value is ignored, and unit
        // is returned whatever invokeSuspend gives.
        CompletionAction completionAction = new CompletionAction((on.e) completion);
        ln.x_2 unit = ln.x_2.a;
        completionAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        db.d.F0(result);
        return ln.x_2.a;
    }
}
