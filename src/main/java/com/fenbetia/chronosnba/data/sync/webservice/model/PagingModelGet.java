/*
 * A page of items from the sync service, holding its page index and item list on top of the ids
 * kept by PagingCollectionModel.
 */
package com.fenbetia.chronosnba.data.sync.webservice.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

public final class PagingModelGet<Body> extends PagingCollectionModel<Body> {
    public static final int $stable = 8;

    /**
     * Gson reads the index from waypointsIndex, or from the alternates heartRatesIndex or
     * speedsIndex, so one class serves all three paged collections; when writing, only
     * waypointsIndex is used.
     */
    @Expose
    @SerializedName(alternate = {"heartRatesIndex", "speedsIndex"}, value = "waypointsIndex")
    private final int index;

    /**
     * Read from waypoints, heartRates or speeds in the same way, and written as waypoints.
     */
    @Expose
    @SerializedName(alternate = {"heartRates", "speeds"}, value = "waypoints")
    private final List<Body> data;

    public PagingModelGet(UUID id, int userId, UUID activityId, int index, List<? extends Body> data) {
        // Every page built through this constructor gets the collection name UNKNOWN.
        super(id, userId, activityId, SyncCollectionName.UNKNOWN);
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(activityId, "activityId");
        Intrinsics.checkNotNullParameter(data, "data");
        this.index = index;
        // The cast only narrows the wildcard type; the given list itself is stored.
        this.data = (List<Body>) data;
    }

    public final List<Body> getData() {
        return this.data;
    }

    public final int getIndex() {
        return this.index;
    }
}
