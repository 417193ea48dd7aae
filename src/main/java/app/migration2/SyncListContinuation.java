/*
 * Resumption frame for DataMigrator.requestMigration that saves a migrator, one ApiResult, a list
 * and two ints across suspensions.
 */
package app.migration2;

import app.network.ApiResult;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncListContinuation extends ContinuationImpl {
	public final DataMigrator owner;
	public Object result;
	public int label;
	public DataMigrator sync;
	public ApiResult item;
	public List items;
	public int count;
	public int index;

	public SyncListContinuation(DataMigrator owner, Continuation completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		// The middle argument is passed as null on resume, so the original input of the
		// interrupted call is available only through this frame's fields.
		return DataMigrator.requestMigration(this.owner, null, this);
	}
}
