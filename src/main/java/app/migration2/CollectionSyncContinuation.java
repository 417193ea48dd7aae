/*
 * Resumption frame for DataSyncManager.syncAll. Its fields keep that method's state across
 * suspensions, and each resume re-enters syncAll with this same frame.
 */
package app.migration2;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectionSyncContinuation extends ContinuationImpl {
	public final DataSyncManager owner;
	public Object sync;
	public List collection;
	public Collection item;
	public Collection items;
	public Object result;
	public int label;

	public CollectionSyncContinuation(DataSyncManager owner, Continuation completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// Sets the sign bit of label while keeping its low bits, which lets syncAll tell a resume
		// of this frame from a first call.
		this.label |= Integer.MIN_VALUE;
		Serializable syncAll = (Serializable) this.owner.syncAll(this);
		// The suspension marker is returned as is so the caller keeps waiting, while a finished
		// value goes through ln.k_2.box first.
		if (syncAll == CoroutineSingletons.COROUTINE_SUSPENDED) {
			return syncAll;
		}
		return ln.k_2.box(syncAll);
	}
}
