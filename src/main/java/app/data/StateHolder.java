/*
 * Several unrelated roles share this holder, and kind decides what the four slots contain. Kind 0
 * holds an h0_2 with two reusable delete statements for work progress, and it runs each delete
 * inside its own transaction. Kind 3 groups four constraint trackers built on the application
 * context. Kind 4 is a list of animators that share one listener, kind 5 builds view model
 * components in steps, and kind 6 caches column info per model class. Each method casts the slots
 * to the types its kind expects, so it must only be called on an instance of that kind.
 */
package app.data;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;

import androidx.datastore.preferences.protobuf.WireFormat;

import app.anim.AnimatorTuple;
import app.buffers.PoolEntry;
import app.buffers.SizedPool;
import app.checks.NullChecks;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import app.constraints.DeviceStateTracker;
import app.constraints.NetworkStateTracker;
import app.constraints.NetworkStateTrackers;
import app.core.Holder;
import di.AppComponent;
import app.di.ServiceCImpl;
import app.dispatch.h0_2;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;
import datastore.proto.PreferenceValue;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.realm.internal.OsSchemaInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class StateHolder implements Holder, dagger.hilt.android.internal.builders.ViewModelComponentBuilder {

	// Selects which of the roles below this instance plays.
	public int kind;
	/**
	 * first is final, so it can only be set in a constructor. The other three slots are left open,
	 * so the kind 5 builder can fill third and fourth after construction.
	 */
	public final Object first;
	public Object second;
	public Object third;
	public Object fourth;


	public StateHolder(Context context, TaskExecutor taskExecutor) {
		this(context, taskExecutor, 0);
		this.kind = 3;
	}

	/**
	 * Kind 4 keeps its animator entries in first and its shared listener in fourth. Every other
	 * kind passed here gets three pools and a 32-slot PoolEntry array.
	 */
	public StateHolder(int kind) {
		this.kind = kind;
		if (kind != 4) {
			this.first = new SizedPool(256, 0);
			this.second = new SizedPool(256, 0);
			this.third = new SizedPool(256, 0);
			this.fourth = new PoolEntry[32];
		} else {
			this.first = new ArrayList();
			this.second = null;
			this.third = null;
			this.fourth = new androidx.appcompat.widget.d(this, 6);
		}
	}

	/**
	 * This is kind 0. third deletes the progress of one work spec and fourth deletes all progress
	 * rows. Both are shared statements that are acquired and released around each use.
	 */
	public StateHolder(h0_2 database) {
		this.kind = 0;
		this.first = database;
		this.second = new SendLogBatchesContinuation(this, database, 4);
		this.third = new WorkProgressDeleteQuery(database, 0);
		this.fourth = new WorkProgressDeleteQuery(database, 1);
	}

	/**
	 * The delete must not run on the main thread, because the assertion checks this before any
	 * work is done.
	 */
	public final void deleteWorkProgress(String workSpecId) {
		h0_2 database = (h0_2) this.first;
		database.assertNotMainThread();
		SharedSQLiteStatement deleteQuery = (SharedSQLiteStatement) this.third;
		SupportSQLiteStatement statement = deleteQuery.acquire();
		// A null id binds SQL NULL. Because "work_spec_id=NULL" is never true in SQL, a null id
		// deletes no rows.
		if (workSpecId == null) {
			statement.bindNull(1);
		} else {
			statement.bindString(1, workSpecId);
		}
		database.beginTransaction();
		try {
			statement.executeUpdateDelete();
			database.setTransactionSuccessful();
		} finally {
			// If the update throws, endTransaction runs without the success mark, so the change is
			// rolled back. The statement is released in any case so it can be acquired again.
			database.endTransaction();
			deleteQuery.release(statement);
		}
	}

	/**
	 * This deletes every work progress row. It uses the same thread check, transaction and release
	 * order as deleteWorkProgress.
	 */
	public final void deleteAll() {
		h0_2 database = (h0_2) this.first;
		database.assertNotMainThread();
		SharedSQLiteStatement deleteAllQuery = (SharedSQLiteStatement) this.fourth;
		SupportSQLiteStatement statement = deleteAllQuery.acquire();
		database.beginTransaction();
		try {
			statement.executeUpdateDelete();
			database.setTransactionSuccessful();
		} finally {
			database.endTransaction();
			deleteAllQuery.release(statement);
		}
	}

	/**
	 * Each tracker is built on the application context, not the given context. Trackers 0, 1 and 2
	 * are battery charging, battery not low and storage not low, matching the slots they are
	 * stored in.
	 */
	public StateHolder(Context context, TaskExecutor taskExecutor, int flag) {
		this.kind = 3;
		Context appContext = context.getApplicationContext();
		NullChecks.checkNotNullExpressionValue(appContext, "context.applicationContext");
		DeviceStateTracker batteryChargingTracker = new DeviceStateTracker(appContext, taskExecutor, 0);
		Context appContext2 = context.getApplicationContext();
		NullChecks.checkNotNullExpressionValue(appContext2, "context.applicationContext");
		DeviceStateTracker batteryNotLowTracker = new DeviceStateTracker(appContext2, taskExecutor, 1);
		Context appContext3 = context.getApplicationContext();
		NullChecks.checkNotNullExpressionValue(appContext3, "context.applicationContext");
		String tag = NetworkStateTrackers.TAG;
		NetworkStateTracker networkStateTracker = new NetworkStateTracker(appContext3, taskExecutor);
		Context appContext4 = context.getApplicationContext();
		NullChecks.checkNotNullExpressionValue(appContext4, "context.applicationContext");
		DeviceStateTracker storageNotLowTracker = new DeviceStateTracker(appContext4, taskExecutor, 2);
		this.first = batteryChargingTracker;
		this.second = batteryNotLowTracker;
		this.third = networkStateTracker;
		this.fourth = storageNotLowTracker;
	}

	/**
	 * Every tracker must be non-null, and the context is checked as well. The trackers fill the
	 * same slots, in the same order, as the self-building constructor.
	 */
	public StateHolder(Context context, TaskExecutor taskExecutor, ConstraintTracker batteryChargingTracker, DeviceStateTracker batteryNotLowTracker, ConstraintTracker networkStateTracker, ConstraintTracker storageNotLowTracker) {
		this.kind = 3;
		NullChecks.checkNotNullParameter(context, "context");
		NullChecks.checkNotNullParameter(batteryChargingTracker, "batteryChargingTracker");
		NullChecks.checkNotNullParameter(batteryNotLowTracker, "batteryNotLowTracker");
		NullChecks.checkNotNullParameter(networkStateTracker, "networkStateTracker");
		NullChecks.checkNotNullParameter(storageNotLowTracker, "storageNotLowTracker");
		this.first = batteryChargingTracker;
		this.second = batteryNotLowTracker;
		this.third = networkStateTracker;
		this.fourth = storageNotLowTracker;
	}

	/**
	 * The instance becomes the kind 5 builder over the app and service components.
	 */
	public StateHolder(AppComponent first, ServiceCImpl second, int kind) {
		this(first, second);
		this.kind = 5;
	}

	public StateHolder(WireFormat.FieldType field1, WireFormat.FieldType field2, PreferenceValue field3) {
		this.kind = 2;
		this.first = field1;
		this.second = "";
		this.third = field2;
		this.fourth = field3;
	}

	/**
	 * first caches one column info per model class. On a miss, the column info is computed from
	 * third using the schema info in fourth and then stored. Later calls for the same class return
	 * the cached object.
	 */
	public final io.realm.internal.b_2 getColumnIndices(Class modelClass) {
		io.realm.internal.b_2 columnInfo = (io.realm.internal.b_2) ((Map) first).get(modelClass);
		if (columnInfo == null) {
			columnInfo = ((io.realm.internal.w_2) this.third).a(modelClass, (OsSchemaInfo) this.fourth);
			((Map) first).put(modelClass, columnInfo);
		}
		return columnInfo;
	}

	/**
	 * The cache in first is a ConcurrentHashMap, so lookups and puts from several threads do not
	 * corrupt it.
	 */
	public StateHolder(io.realm.internal.w_2 factory, OsSchemaInfo info) {
		this.kind = 6;
		this.first = new ConcurrentHashMap<>();
		this.second = new HashMap<>();
		this.third = factory;
		this.fourth = info;
	}

	public StateHolder(AppComponent appComponent, ServiceCImpl serviceCImpl) {
		this.kind = 5;
		this.first = appComponent;
		this.second = serviceCImpl;
	}

	/** Kind 5 (view model component builder): the handle the next view model component gets. */
	@Override
	public final StateHolder savedStateHandle(androidx.lifecycle.SavedStateHandle handle) {
		this.third = handle;
		return this;
	}

	/** Kind 5: the lifecycle the next view model component's view model is cleared with. */
	@Override
	public final StateHolder viewModelLifecycle(dagger.hilt.android.ViewModelLifecycle lifecycle) {
		this.fourth = lifecycle;
		return this;
	}

	/** Kind 5: a view model component over the app and service components and the set handle. */
	@Override
	public final dagger.hilt.android.components.ViewModelComponent build() {
		return new app.di.ViewModelCImpl((AppComponent) first, (ServiceCImpl) second, (androidx.lifecycle.SavedStateHandle) third);
	}

	/**
	 * With kind 6 the result lists each cached class's simple name and its column info, for
	 * example "ColumnIndices[Dog->x,Cat->y]". An empty cache gives "ColumnIndices[]".
	 */
	@Override
	public final String toString() {
		switch (this.kind) {
			case 6:
				StringBuilder stringBuilder = new StringBuilder("ColumnIndices[");
				// The flag puts a comma before every entry except the first, so there is no
				// leading or trailing comma.
				boolean first = true;
				for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.first).entrySet()) {
					if (!first) {
						stringBuilder.append(",");
					}
					stringBuilder.append(((Class) entry.getKey()).getSimpleName());
					stringBuilder.append("->");
					stringBuilder.append(entry.getValue());
					first = false;
				}
				stringBuilder.append("]");
				return stringBuilder.toString();
			default:
				return super.toString();
		}
	}

	/**
	 * The state set and animator are stored together so they can be found by state later. Entries
	 * are appended, so earlier ones come first.
	 */
	public final void addAnimator(int[] stateSet, ValueAnimator animator) {
		AnimatorTuple entry = new AnimatorTuple(stateSet, animator);
		// Every animator added gets the same listener from fourth. That one listener receives the
		// events of all of them.
		animator.addListener((Animator.AnimatorListener) this.fourth);
		((ArrayList) this.first).add(entry);
	}

}
