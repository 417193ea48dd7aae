/*
 * Resumption frame for SyncDataManager.syncAllCollections. Each resume stores the incoming value
 * in sync, sets the sign bit of label and re-enters that method with this frame. A suspension
 * marker is passed back unchanged, while a finished value goes through ln.k_2.box first.
 */
package app.migration2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncStepContinuation extends ContinuationImpl {
	public final SyncDataManager owner;
	public Object sync;
	public int label;

	public SyncStepContinuation(SyncDataManager owner, Continuation completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.sync = result;
		this.label |= Integer.MIN_VALUE;
		Object syncAll = this.owner.syncAllCollections(this);
		if (syncAll == CoroutineSingletons.COROUTINE_SUSPENDED) {
			return syncAll;
		}
		return ln.k_2.box(syncAll);
	}
}
