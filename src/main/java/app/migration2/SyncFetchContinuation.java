/*
 * Resumption frame for DataMigrator.initialiseCollections with two untyped saved slots. On each
 * resume it records the incoming value, sets the sign bit of label and re-enters
 * initialiseCollections with itself, returning that result as is.
 */
package app.migration2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncFetchContinuation extends ContinuationImpl {
	public final DataMigrator owner;
	public Object result;
	public int label;
	public Object sync;
	public Object collection;

	public SyncFetchContinuation(DataMigrator owner, Continuation completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		return this.owner.initialiseCollections(this);
	}
}
