/*
 * Resumption frame for DataMigrator.fixTimeFormatValue that holds two untyped slots and a
 * TimeFormat across suspensions. The resumed value is kept in sync1, label gets its sign bit set,
 * and the frame is handed back to that static method.
 */
package app.migration2;

import com.fenbetia.chronosnba.domain.model.enumeration.TimeFormat;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncTimeFormatContinuation extends ContinuationImpl {
	public final DataMigrator owner;
	public Object sync1;
	public Object sync;
	public TimeFormat timeFormat;
	public int label;

	public SyncTimeFormatContinuation(DataMigrator owner, Continuation completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.sync1 = result;
		this.label |= Integer.MIN_VALUE;
		return DataMigrator.fixTimeFormatValue(this.owner, this);
	}
}
