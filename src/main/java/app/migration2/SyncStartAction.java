/*
 * Suspend action that counts down the batchSize of a shared SyncDataManager. When batchSize is
 * zero on entry, it first logs how many ids are queued for the named collection and launches a
 * SyncCollectionsJob. It reads and writes batchSize, updatedIds, deletedIds and the queue's
 * started flag on that manager.
 */
package app.migration2;

import com.fenbetia.chronosnba.data.sync.webservice.model.SyncCollectionName;
import com.fenbetia.tissotlogger.enumeration.TogPrivacy;

import app.database.ResultUtils;
import app.logging.TogLogger;
import app.zip.CoroutineLauncher;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function1;

public final class SyncStartAction extends SuspendLambda implements Function1<Object, Object> {
	public final SyncCollectionName collectionName;
	public final SyncDataManager sync;

	public SyncStartAction(SyncDataManager sync, SyncCollectionName collectionName, Continuation completion) {
		super(1, completion);
		this.sync = sync;
		this.collectionName = collectionName;
	}

	@Override
	public final Continuation create(Continuation completion) {
		return new SyncStartAction(this.sync, this.collectionName, completion);
	}

	@Override
	public final Object invoke(Object obj) {
		Continuation completion = (Continuation) obj;
		SyncStartAction syncStartAction = new SyncStartAction(this.sync, this.collectionName, completion);
		Unit unit = Unit.INSTANCE;
		syncStartAction.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		CoroutineSingletons sync = CoroutineSingletons.COROUTINE_SUSPENDED;
		ResultUtils.throwOnFailure(result);
		SyncDataManager syncDataManager = this.sync;
		// The check runs before the decrement, so the job is launched by the call that finds
		// batchSize at 0, which leaves it at -1. For example, starting at 2, the first two calls
		// only decrement and the third one launches.
		if (syncDataManager.batchSize == 0) {
			TogLogger togLogger = TogLogger.INSTANCE;
			TogPrivacy togPrivacy = TogPrivacy.N;
			int size = syncDataManager.updatedIds.size();
			StringBuilder sb = new StringBuilder();
			// The logged count is the sum of updated and deleted ids, so 3 updated and 2 deleted
			// gives "5 data(s)".
			sb.append((size + this.sync.deletedIds.size()));
			sb.append(" data(s)");
			TogLogger.logDebug(togLogger, togPrivacy, "BE sync, start syncing " + this.collectionName + ": " + sb.toString(), null, 28);
			SyncCollectionsJob syncCollectionsJob = new SyncCollectionsJob(this.sync, null);
			SyncDataManager syncDataManager2 = this.sync;
			// The job is handed to CoroutineLauncher together with the manager's logger, and the
			// queue's started flag is set to false once that call returns.
			CoroutineLauncher.launch(syncDataManager2.logger, null, null, syncCollectionsJob, 3);
			syncDataManager2.queue.started.set(false);
		}
		// This decrement runs on every call, including the one that launched the job.
		this.sync.batchSize--;
		return Unit.INSTANCE;
	}
}
