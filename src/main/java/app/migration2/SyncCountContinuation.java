/*
 * Resumption frame for DataMigrator.migrateDataValues that keeps a migrator reference and an int
 * count between suspensions. A resume stores the value, sets the sign bit of label and calls back
 * into migrateDataValues.
 */
package app.migration2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncCountContinuation extends ContinuationImpl {
	public final DataMigrator owner;
	public Object result;
	public int label;
	public DataMigrator sync;
	public int count;

	public SyncCountContinuation(DataMigrator owner, Continuation completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		return this.owner.migrateDataValues(this);
	}
}
