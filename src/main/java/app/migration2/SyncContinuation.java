/*
 * Resumption frame for DataMigrator.collectOutdatedCollections that saves only the resumed value
 * and label. Each resume calls that static method with the owner and this frame and returns its
 * result unchanged.
 */
package app.migration2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContinuation extends ContinuationImpl {
	public final DataMigrator owner;
	public Object result;
	public int label;

	public SyncContinuation(DataMigrator owner, Continuation completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		return DataMigrator.collectOutdatedCollections(this.owner, this);
	}
}
