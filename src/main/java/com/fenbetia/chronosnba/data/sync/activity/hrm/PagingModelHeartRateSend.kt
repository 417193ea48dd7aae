/*
 * Payload for one page of heart-rate data for an activity. The base class takes the id, page,
 * activity id and HEART_RATE collection, and this class adds the items and index under the JSON
 * keys heartRates and heartRatesIndex. The id is a new random UUID unless one is passed.
 */
package com.fenbetia.chronosnba.data.sync.activity.hrm

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.fenbetia.chronosnba.data.sync.webservice.model.PagingCollectionModel
import com.fenbetia.chronosnba.data.sync.webservice.model.SyncCollectionName
import java.util.UUID

class PagingModelHeartRateSend<HeartRateModel>(
    id: UUID = UUID.randomUUID(),
    page: Int,
    activityId: UUID,
    @Expose
    @SerializedName("heartRatesIndex")
    private val index: Int,
    @Expose
    @SerializedName("heartRates")
    private val data: List<HeartRateModel>
) :
    PagingCollectionModel<HeartRateModel>(id, page, activityId, SyncCollectionName.HEART_RATE)
