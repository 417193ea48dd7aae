/*
 * Builds the body for one page of waypoints sent to the sync service, with Gson writing the list
 * as waypoints and its position as waypointsIndex, tagged with the WAYPOINTS collection.
 */
package com.fenbetia.chronosnba.data.sync.activity.waypoints

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.fenbetia.chronosnba.data.sync.webservice.model.PagingCollectionModel
import com.fenbetia.chronosnba.data.sync.webservice.model.SyncCollectionName
import java.util.UUID

/**
 * Each page gets a new random UUID as its id unless the caller passes one.
 */
internal class PagingModelWaypointSend<WaypointModel>(
    id: UUID = UUID.randomUUID(),
    page: Int,
    activityId: UUID,
    @Expose
    @SerializedName("waypointsIndex")
    private val index: Int,
    @Expose
    @SerializedName("waypoints")
    private val data: List<WaypointModel>,
) : PagingCollectionModel<WaypointModel>(id, page, activityId, SyncCollectionName.WAYPOINTS)
