/*
 * Resumption frame for DataMigrator.trimHistory with one saved slot. Each resume records the
 * value, sets the sign bit of label and hands this frame back to that static method.
 */
package app.migration2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncPublishContinuation extends ContinuationImpl {
	public final DataMigrator owner;
	public Object result;
	public int label;
	public Object sync;

	public SyncPublishContinuation(DataMigrator owner, Continuation completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		return DataMigrator.trimHistory(this.owner, this);
	}
}
