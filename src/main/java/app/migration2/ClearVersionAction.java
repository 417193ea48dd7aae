/*
 * Suspend action that resets the registered version number of the migrator's release-note provider
 * to "0.0.0". It finishes in one step and never suspends.
 */
package app.migration2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.database.ResultUtils;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function1;

public final class ClearVersionAction extends SuspendLambda implements Function1<Object, Object> {
	public final DataMigrator sync;

	public ClearVersionAction(DataMigrator sync, Continuation completion) {
		super(1, completion);
		this.sync = sync;
	}

	@Override
	public final Continuation create(Continuation completion) {
		return new ClearVersionAction(this.sync, completion);
	}

	@Override
	public final Object invoke(Object obj) {
		Continuation completion = (Continuation) obj;
		ClearVersionAction clearVersionAction = new ClearVersionAction(this.sync, completion);
		Unit unit = Unit.INSTANCE;
		// invoke builds a fresh instance bound to the given continuation, runs it at once, ignores
		// what invokeSuspend returns and always answers Unit.
		clearVersionAction.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		CoroutineSingletons sync = CoroutineSingletons.COROUTINE_SUSPENDED;
		ResultUtils.throwOnFailure(result);
		// The provider is reached through DataMigrator's static releaseNoteProvider accessor,
		// using the migrator stored in sync.
		MigrationCallsKt.setRegisteredVersionNumber(DataMigrator.releaseNoteProvider(this.sync), "0.0.0");
		return Unit.INSTANCE;
	}
}
