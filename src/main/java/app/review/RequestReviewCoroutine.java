/*
 * One-step coroutine body that asks a RateAppHandler for a review when the fragment has an
 * activity and a Compose State flag is true. create copies the captured fragment, handler and flag
 * into a new instance. invoke creates one and runs it with Unit. invokeSuspend never suspends,
 * always returning Unit after at most one review request.
 */
package app.review;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import androidx.compose.runtime.State;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class RequestReviewCoroutine extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Fragment fragment;
    public final RateAppHandler handler;
    public final State showFlag;

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new RequestReviewCoroutine(this.fragment, this.handler, this.showFlag, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object continuation) {
        // The first argument is cast to CoroutineScope, so invoke needs a scope object there.
        return ((RequestReviewCoroutine) this.create((CoroutineScope) o, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        db.d.F0(result);
        final FragmentActivity activity = this.fragment.getActivity();
        // getActivity returns null when the fragment is detached, and then the request is skipped.
        // The flag is read when the body runs, and it must hold a Boolean, because a null value
        // fails on unboxing.
        if (activity != null && (Boolean) this.showFlag.getValue()) {
            this.handler.requestReview(activity);
        }
        return Unit.INSTANCE;
    }

    public RequestReviewCoroutine(final Fragment fragment, final RateAppHandler handler, final State showFlag, final Continuation continuation) {
        // Arity 2 matches invoke's two arguments: the scope and the continuation.
        super(2, continuation);
        this.fragment = fragment;
        this.handler = handler;
        this.showFlag = showFlag;
    }
}
