/*
 * Suspend action whose body only passes the resumed value to ResultUtils.throwOnFailure and then
 * returns Unit. invoke creates a new instance for the supplied continuation, runs it immediately
 * and returns Unit whatever the body yields. It holds no state besides the continuation given to
 * the constructor.
 */
package app.migration2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.database.ResultUtils;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function1;

public final class ClearVersionContinuation extends SuspendLambda implements Function1<Object, Object> {
	public ClearVersionContinuation(Continuation completion) {
		super(1, completion);
	}

	@Override
	public final Continuation create(Continuation completion) {
		return new ClearVersionContinuation(completion);
	}

	@Override
	public final Object invoke(Object obj) {
		Continuation completion = (Continuation) obj;
		ClearVersionContinuation clearVersionContinuation = new ClearVersionContinuation(completion);
		Unit unit = Unit.INSTANCE;
		clearVersionContinuation.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		CoroutineSingletons sync = CoroutineSingletons.COROUTINE_SUSPENDED;
		ResultUtils.throwOnFailure(result);
		return Unit.INSTANCE;
	}
}
