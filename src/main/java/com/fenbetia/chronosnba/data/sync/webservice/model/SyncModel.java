/*
 * Base class for sync documents. Each subclass fixes its collection name in the constructor, and
 * the jsonVersion sent with the document is derived from that name. jsonValidated and jsonVersion
 * are marked with @Expose, while syncCollectionName is not. A Gson built to require @Expose
 * therefore leaves syncCollectionName out of the JSON.
 */
package com.fenbetia.chronosnba.data.sync.webservice.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public abstract class SyncModel implements ISyncModel {
    private static final String SERIALIZED_NAME_JSONVALIDATED = "jsonValidated";
    private static final String SERIALIZED_NAME_JSONVERSION = "jsonVersion";

    @SerializedName(SERIALIZED_NAME_JSONVALIDATED)
    @Expose
    private Boolean jsonValidated;

    @SerializedName(SERIALIZED_NAME_JSONVERSION)
    @Expose
    private final String jsonVersion;

    private final SyncCollectionName syncCollectionName;

    public SyncModel(SyncCollectionName syncCollectionName) {
        this.syncCollectionName = syncCollectionName;
        // The version is computed here, so every subclass instance carries the schema version for
        // its own collection.
        jsonVersion = SyncCollectionNameKt.supportedSchemaVersion(syncCollectionName);
    }

    @Override
    public Boolean getJsonValidated() {
        return jsonValidated;
    }

    @Override
    public void setJsonValidated(Boolean jsonValidated) {
        this.jsonValidated = jsonValidated;
    }

    @Override
    public String getJsonVersion() {
        return jsonVersion;
    }

    @Override
    public final SyncCollectionName getSyncCollectionName() {
        return syncCollectionName;
    }
}
