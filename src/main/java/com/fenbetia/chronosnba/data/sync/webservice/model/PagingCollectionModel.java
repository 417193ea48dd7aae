/*
 * Base sync model for a page of items tied to an activity. It holds the record id, the user id and
 * the activity id, and subclasses add the page content. The id can be changed through setId, while
 * the user id and activity id are fixed at construction. Two models count as duplicates when their
 * ids are equal.
 */
package com.fenbetia.chronosnba.data.sync.webservice.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

public class PagingCollectionModel<Body> extends SyncModel {
    public static final int $stable = 8;

    @Expose
    @SerializedName("_id")
    private UUID id;

    @Expose
    @SerializedName("userID")
    private final int userId;

    /**
     * Read from and written to the JSON key hikeId.
     */
    @Expose
    @SerializedName("hikeId")
    private final UUID activityId;

    public PagingCollectionModel(UUID id, int userId, UUID activityId, SyncCollectionName syncCollectionName) {
        super(syncCollectionName);
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(activityId, "activityId");
        Intrinsics.checkNotNullParameter(syncCollectionName, "syncCollectionName");
        this.id = id;
        this.userId = userId;
        this.activityId = activityId;
    }

    public final UUID getActivityId() {
        return this.activityId;
    }

    @Override
    public UUID getId() {
        return this.id;
    }

    @Override
    public Long getTimestampInSecond() {
        // No timestamp is kept at this level, so this always returns null.
        return null;
    }

    @Override
    public int getUserId() {
        return this.userId;
    }

    @Override
    public String getWatchId() {
        // No watch id is kept at this level, so this always returns null.
        return null;
    }

    @Override
    public boolean isDuplicate(ISyncModel iSyncModel) {
        Intrinsics.checkNotNullParameter(iSyncModel, "other");
        // Duplicates are judged by id alone; userId and activityId play no part.
        return Intrinsics.areEqual(getId(), iSyncModel.getId());
    }

    @Override
    public void setId(UUID uuid) {
        Intrinsics.checkNotNullParameter(uuid, "<set-?>");
        this.id = uuid;
    }
}
