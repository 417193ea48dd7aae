package app.review;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.jobs.c0_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import ln.x_2;

import app.compose.n3_2;

/**
 * Asks for a review only while the fragment has an activity and showFlag is true; it never
 * suspends.
 */
public final class RequestReviewCoroutine extends qn.i_2 implements wn.e {
    public final Fragment fragment;
    public final RateAppHandler handler;
    public final n3_2 showFlag;

    @Override
    public final on.e create(final Object o, final on.e continuation) {
        return new RequestReviewCoroutine(this.fragment, this.handler, this.showFlag, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object continuation) {
        // Each invocation builds a fresh instance, so no state is shared between runs.
        return ((RequestReviewCoroutine) this.create((c0_2) o, (on.e) continuation)).invokeSuspend(x_2.a);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        db.d.F0(result);
        final FragmentActivity activity = this.fragment.getActivity();
        // getActivity() is null once the fragment is detached; the flag is read when this runs,
        // not when it was created.
        if (activity != null && (Boolean) this.showFlag.getValue()) {
            this.handler.requestReview(activity);
        }
        return x_2.a;
    }

    public RequestReviewCoroutine(final Fragment fragment, final RateAppHandler handler, final n3_2 showFlag, final on.e continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.handler = handler;
        this.showFlag = showFlag;
    }
}
