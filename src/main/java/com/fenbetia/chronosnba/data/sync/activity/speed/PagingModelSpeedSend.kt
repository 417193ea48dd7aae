/*
 * Payload for one page of speed data for an activity. The base class takes the id, page, activity
 * id and SPEEDS collection, and this class adds the items and index under the JSON keys speeds and
 * speedsIndex. The id is a new random UUID unless one is given.
 */
package com.fenbetia.chronosnba.data.sync.activity.speed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.fenbetia.chronosnba.data.sync.webservice.model.PagingCollectionModel
import com.fenbetia.chronosnba.data.sync.webservice.model.SyncCollectionName
import java.util.UUID

class PagingModelSpeedSend<SpeedModel>(
    id: UUID = UUID.randomUUID(), page: Int,
    activityId: UUID,
    @Expose
    @SerializedName("speedsIndex")
    private val index: Int,
    @Expose
    @SerializedName("speeds")
    private val data: List<SpeedModel>
) : PagingCollectionModel<SpeedModel>(id, page, activityId, SyncCollectionName.SPEEDS)
