/*
 * Resumption frame for DataMigrator.fixTimezoneValue. Unlike most sibling frames it stores the
 * resumed value in sync1, then sets the sign bit of label and re-enters that static method with
 * this frame.
 */
package app.migration2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncRepoContinuation extends ContinuationImpl {
	public final DataMigrator owner;
	public Object sync1;
	public DataMigrator sync;
	public int label;

	public SyncRepoContinuation(DataMigrator owner, Continuation completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.sync1 = result;
		this.label |= Integer.MIN_VALUE;
		return DataMigrator.fixTimezoneValue(this.owner, this);
	}
}
