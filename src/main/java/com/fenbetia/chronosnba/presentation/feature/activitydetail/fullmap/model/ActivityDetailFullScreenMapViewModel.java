/*
 * ViewModel for a full-screen map of one recorded activity. Construction requires a non-null
 * activityId UUID in the SavedStateHandle, builds a Room flow of that activity's waypoints ordered
 * by timestamp, and combines it with a loading flag through MapDataTransform into a
 * FullScreenMapUiState exposed as a StateFlow. onAction changes the loading flag or launches an
 * ActivityMapEmitter depending on the action's type, and one-off events go through a shared flow
 * with no replay.
 */
package com.fenbetia.chronosnba.presentation.feature.activitydetail.fullmap.model;

import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.device.IndexedFlowWrapper;

import app.sync.ActivityRepositoryImpl;
import app.sync.StepsFlow;

import app.activity.map.ActivityMapEmitter;
import app.activity.map.ErrorMapState;
import app.activity.map.FullScreenMapUiState;
import app.activity.map.IdleMapState;
import app.activity.map.LoadingMapState;
import app.activity.map.MapAction;
import app.activity.map.MapDataTransform;


import url.parts.UuidConverter;

import app.compose.text.FlowUtils;

import java.io.Serializable;
import java.util.UUID;

import app.integration.SharingPolicies;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;

import androidx.room.RoomSQLiteQuery;

import app.compose.ComposeUtils;

import app.zip.CoroutineLauncher;

import activitydb.ActivityDaoImpl;
import activitydb.ActivityQueryCallable;
import kotlinx.coroutines.flow.StateFlowKt;
import androidx.lifecycle.ViewModelKt;
import androidx.room.CoroutinesRoom;

public final class ActivityDetailFullScreenMapViewModel extends ViewModel {
    public final MutableStateFlow loading;
    public final StateFlow waypoints;
    public final MutableSharedFlow mutableEvents;
    public final MutableSharedFlow events;

    public ActivityDetailFullScreenMapViewModel(ActivityRepositoryImpl activitySessionRepository,
            SavedStateHandle savedStateHandle) {
        super();
        // A missing key fails construction before any query or flow is created.
        if (!savedStateHandle.contains("activityId")) {
            throw new IllegalArgumentException("Required argument \"activityId\" is missing and does not have an android:defaultValue");
        }
        // UUID implements Serializable, so this check always passes here.
        if (!Parcelable.class.isAssignableFrom(UUID.class) && !Serializable.class.isAssignableFrom(UUID.class)) {
            throw new UnsupportedOperationException(UUID.class.getName()
                    .concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // A key that is present but holds null still fails on the next check.
        UUID uuid = (UUID) savedStateHandle.get("activityId");
        if (uuid == null) {
            throw new IllegalArgumentException("Argument \"activityId\" is marked as non-null but was passed a null value");
        }
        loading = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        ActivityDaoImpl wayPointDao = (ActivityDaoImpl) activitySessionRepository.getActivityDao();
        // One bind argument; the WHERE clause restricts rows to this activity and ORDER BY returns
        // them oldest timestamp first.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM WayPoints WHERE activityId == ? ORDER BY timestamp", 1);
        // Bind indexes are 1-based, and the UUID is bound as a byte blob so it compares against
        // the activityId column in that form.
        query.bindBlob(1, UuidConverter.toBytes(uuid));
        String[] tables = {"WayPoints"};
        ActivityQueryCallable callable = new ActivityQueryCallable(wayPointDao, query, 9);
        // Room re-runs the query and emits again whenever the WayPoints table listed here changes;
        // false means the query is not wrapped in a transaction.
        Flow wayPointFlow = CoroutinesRoom.createFlow(wayPointDao.database, false, tables, callable);
        IndexedFlowWrapper wayPoints = new IndexedFlowWrapper(wayPointFlow, 13);
        // The waypoint stream and the loading flag are combined, so a change in either produces a
        // new UI state; until the first combined value, collectors see the initial
        // FullScreenMapUiState.
        waypoints = FlowUtils.stateIn(FlowUtils.combine(new StepsFlow(wayPoints, 21), loading, new MapDataTransform(null)),
                ViewModelKt.getViewModelScope(this), SharingPolicies.whileSubscribed(5000L, 2), new FullScreenMapUiState(null, 7));
        // No replay and no buffer: emit suspends until every current subscriber takes the value,
        // and a value emitted with no subscribers is lost.
        mutableEvents = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        // The same instance as mutableEvents, not a read-only view.
        events = mutableEvents;
    }

    public final void onAction(MapAction action) {
        boolean isLoadingAction = action instanceof LoadingMapState;
        MutableStateFlow loading = this.loading;
        // Action types other than the three checked here change nothing.
        if (isLoadingAction) {
            loading.setValue(Boolean.FALSE);
        } else if (action instanceof ErrorMapState) {
            loading.setValue(Boolean.TRUE);
        } else if (action instanceof IdleMapState) {
            // The emitter is given this view model and runs on its scope, so it is cancelled when
            // the view model is cleared.
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new ActivityMapEmitter(this, null), 3);
        }
    }
}
