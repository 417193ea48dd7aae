/*
 * Resumption frame for SyncDataService.syncAll, shaped like the SyncDataManager frames. The
 * resumed value goes into sync, label gets its sign bit set, and a result from syncAll that is not
 * the suspension marker is returned through ln.k_2.box.
 */
package app.migration2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncStepContinuation2 extends ContinuationImpl {
	public final SyncDataService owner;
	public Object sync;
	public int label;

	public SyncStepContinuation2(SyncDataService owner, Continuation completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.sync = result;
		this.label |= Integer.MIN_VALUE;
		Object syncAll = this.owner.syncAll(this);
		if (syncAll == CoroutineSingletons.COROUTINE_SUSPENDED) {
			return syncAll;
		}
		return ln.k_2.box(syncAll);
	}
}
