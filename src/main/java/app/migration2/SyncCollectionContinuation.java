/*
 * Resumption frame for SyncDataManager.processUpdates that keeps a manager, a collection name and
 * a set of names across suspensions.
 */
package app.migration2;

import com.fenbetia.chronosnba.data.sync.webservice.model.SyncCollectionName;

import java.util.Set;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncCollectionContinuation extends ContinuationImpl {
	public final SyncDataManager owner;
	public Object result;
	public int label;
	public SyncDataManager sync;
	public SyncCollectionName collectionName;
	public Set names;

	public SyncCollectionContinuation(SyncDataManager owner, Continuation completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		// Both middle arguments are null on resume, so whatever the first call received survives
		// only in this frame's saved fields.
		return SyncDataManager.processUpdates(this.owner, null, null, this);
	}
}
