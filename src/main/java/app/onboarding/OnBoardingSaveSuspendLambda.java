/*
 * Coroutine body that starts a height animation on the captured scope. It runs only when the
 * captured height is zero or more. The animation gets the captured Compose state and weight, not
 * the height itself.
 */
package app.onboarding;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import app.database.ResultUtils;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import app.zip.CoroutineLauncher;

public final class OnBoardingSaveSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final float height;
    public final CoroutineScope scope;
    public final MutableState state;
    public final float weight;

    /**
     * The height, scope, state and weight are captured once and copied into every instance create
     * makes.
     */
    public OnBoardingSaveSuspendLambda(float f, CoroutineScope coroutineScope, MutableState composeNode2, float f2, Continuation continuation) {
        super(2, continuation);
        this.height = f;
        this.scope = coroutineScope;
        this.state = composeNode2;
        this.weight = f2;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        // The incoming scope argument is dropped; the new instance keeps the scope captured at
        // construction.
        return new OnBoardingSaveSuspendLambda(this.height, this.scope, this.state, this.weight, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((OnBoardingSaveSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        // A negative height skips the launch. NaN also skips it, because any comparison with NaN
        // is false.
        if (this.height >= 0.0F) {
            float f = this.weight;
            MutableState composeNode2 = this.state;
            CoroutineScope coroutineScope = this.scope;
            // The animation is launched as a child of the captured scope, so it is cancelled with
            // that scope. This body returns at once without waiting for the animation.
            CoroutineLauncher.launch(coroutineScope, null, null, new AnimateHeightCoroutine(composeNode2, f, coroutineScope), 3);
        }
        return Unit.INSTANCE;
    }
}
