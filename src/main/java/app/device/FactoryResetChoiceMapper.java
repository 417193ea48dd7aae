/*
 * Maps a FactoryResetUserChoice to a factory-reset answer as a two-argument suspend lambda.
 * UNKNOWN gives false, CONFIRMED and REQUESTED_BY_WATCH give true, and CANCELLED gives a failure
 * that carries an IllegalStateException with the message Canceled by watch.
 */
package app.device;

import com.fenbetia.tissotble.models.FactoryResetUserChoice;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class FactoryResetChoiceMapper extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object choice;

    public FactoryResetChoiceMapper(Continuation completion) {
        super(2, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Every invocation builds a fresh instance holding its own choice, so one mapper can serve
        // many values without sharing state.
        FactoryResetChoiceMapper $this$invokeSuspend = new FactoryResetChoiceMapper(completion);
        $this$invokeSuspend.choice = value;
        return $this$invokeSuspend;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a FactoryResetUserChoice. Any other type fails this cast before the switch
        // runs.
        return ((FactoryResetChoiceMapper) create((FactoryResetUserChoice) p1, (Continuation) p2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        db.d.throwOnFailure($result);
        FactoryResetUserChoice choice = (FactoryResetUserChoice) ((FactoryResetChoiceMapper) this).choice;
        // A null choice makes this switch throw NullPointerException. An enum constant not listed
        // below reaches the default branch.
        switch (choice) {
            case UNKNOWN:
                return ln.k_2.box(Boolean.FALSE);
            case CONFIRMED:
                return ln.k_2.box(Boolean.TRUE);
            case CANCELLED:
                // The failure is returned as the result rather than thrown.
                return ln.k_2.box(db.d.createFailure(new IllegalStateException("Canceled by watch")));
            case REQUESTED_BY_WATCH:
                return ln.k_2.box(Boolean.TRUE);
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }
}
