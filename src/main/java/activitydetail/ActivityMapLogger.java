/*
 * Coroutine body run when the activity map is opened. It logs an analytics event named
 * "activity_map_opened" with no parameters, then navigates the fragment with a ResultSource built
 * from the displayed activity's id. It never suspends, so each run finishes in a single
 * invokeSuspend call.
 */
package activitydetail;

import com.fenbetia.chronosnba.presentation.feature.activitydetail.ActivityDetailFragment;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.UUID;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class ActivityMapLogger extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final ActivityDetailFragment fragment;
    public final AnimatedScope args;

    public ActivityMapLogger(ActivityDetailFragment fragment, AnimatedScope args, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.args = args;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ActivityMapLogger(this.fragment, this.args, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke makes a fresh copy bound to the given continuation and runs it at once with Unit;
        // the scope argument itself is not used.
        return ((ActivityMapLogger) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        db.d.F0(obj);

        // The event is logged before navigating, so it is recorded even if the navigation call
        // throws.
        this.fragment.getViewModel().analyticsRepository.logEvent("activity_map_opened", kotlin.collections.MapsKt.emptyMap());

        UUID activityId = this.args.activity.id;
        dl.b_2.m(activityId, "activityId");
        jo.e0_2.G(this.fragment).navigate(new ResultSource(activityId));
        return kotlin.Unit.INSTANCE;
    }
}
