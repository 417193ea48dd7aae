/*
 * Coroutine body that launches an AnimateValueCoroutine for the given Animatable and StepsState on
 * the captured scope when minOffset is non-negative, and does nothing otherwise. create copies the
 * captured values into a fresh instance for each continuation. invoke builds and runs that
 * instance straight away. The body itself never suspends. The animation runs as its own launched
 * job, and this coroutine returns Unit at once.
 */
package app.ui2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import androidx.compose.animation.core.Animatable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import app.zip.CoroutineLauncher;
import app.database.ResultUtils;

public final class TimezoneCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Only its sign is read, as a gate; 0 counts as non-negative.
     */
    public final float minOffset;
    public final CoroutineScope scope;
    public final Animatable state;
    public final StepsState listState;


    public TimezoneCheckCoroutine(float minOffset, CoroutineScope coroutineScope, Animatable state, StepsState stepsState, Continuation continuation) {
        super(2, continuation);
        this.minOffset = minOffset;
        this.scope = coroutineScope;
        this.state = state;
        this.listState = stepsState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is ignored; each copy carries only the four captured fields.
        return new TimezoneCheckCoroutine(this.minOffset, this.scope, this.state, this.listState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        TimezoneCheckCoroutine offsetAnimCoroutine = (TimezoneCheckCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is discarded, because the body always completes with Unit.
        offsetAnimCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed result before any work starts.
        ResultUtils.throwOnFailure(result);
        // For example, -1f skips the launch, while 0f or 2.5f starts the animation.
        if (this.minOffset >= 0.0f) {
            StepsState listState = this.listState;
            Animatable animatable = this.state;
            AnimateValueCoroutine step1AnimateValueCoroutine = new AnimateValueCoroutine(animatable, listState, null);
            // Launched on the captured scope, so the animation's lifetime follows that scope
            // rather than this coroutine.
            CoroutineLauncher.launch(this.scope, null, null, step1AnimateValueCoroutine, 3);
        }
        return Unit.INSTANCE;
    }
}
