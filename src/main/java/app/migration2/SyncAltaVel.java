package app.migration2;

import on.Continuation;

import qn.ContinuationImpl;

import qo.Mutex2;

/**
 * Resume frame for fetchCollectionVersions. It keeps the Mutex2 in flow across suspensions.
 */
public final class SyncAltaVel extends ContinuationImpl {
	public final DataMigrator owner;
	public Object result;
	public int label;
	public Object sync;
	public Mutex2 flow;

	public SyncAltaVel(DataMigrator owner, Continuation completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// The sign bit marks re-entry so the saved label is reused.
		this.label |= Integer.MIN_VALUE;
		return this.owner.fetchCollectionVersions(this);
	}
}
