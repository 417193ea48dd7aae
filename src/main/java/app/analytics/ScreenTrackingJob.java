/*
 * Runs the screen-tracking function as a coroutine. invoke builds a fresh copy tied to the given
 * continuation and starts invokeSuspend, which steps through a label. Label 0 calls the function
 * once, and label 1 is the point where it resumes if that call suspended.
 */
package app.analytics;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * The coroutine BaseActivity.onResume launches: it runs ScreenTrackingJob (ScreenTrackingJob.kt),
 * which logs a screen view when the activity reports a screen name.
 */
public final class ScreenTrackingJob extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public int label;
    public final BaseActivity activity;

    public ScreenTrackingJob(BaseActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ScreenTrackingJob(this.activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ScreenTrackingJob) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // The label is set before the call, so a resume after suspension enters case 1 and
                // does not call the function a second time.
                this.label = 1;
                if (ScreenTrackingJobKt.ScreenTrackingJob(this.activity, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // On resume, this rethrows any failure of the suspended call and then finishes
                // with Unit.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
