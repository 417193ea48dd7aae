/*
 * Resumption frame for DataMigrator.fetchCollectionVersions. On each resume it stores the incoming
 * value, sets the sign bit of label and calls that method again with this frame. The saved Mutex
 * and the untyped slot persist between steps.
 */
package app.migration2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.sync.Mutex;

public final class SyncAltaVel extends ContinuationImpl {
	public final DataMigrator owner;
	public Object result;
	public int label;
	public Object sync;
	public Mutex flow;

	public SyncAltaVel(DataMigrator owner, Continuation completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		return this.owner.fetchCollectionVersions(this);
	}
}
