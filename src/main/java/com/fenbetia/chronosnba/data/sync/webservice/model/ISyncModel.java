package com.fenbetia.chronosnba.data.sync.webservice.model;

import java.util.UUID;

public interface ISyncModel {
    /**
     * The constants appear both here and in Companion, and the two sets must stay identical.
     */
    public static final Companion Companion = ISyncModel.Companion.$$INSTANCE;
    /**
     * These are the JSON key names shared by the sync models.
     */
    public static final String SERIALIZED_NAME_ID = "_id";
    public static final String SERIALIZED_NAME_JSON_VALIDATED = "jsonValidated";
    public static final String SERIALIZED_NAME_JSON_VERSION = "jsonVersion";
    public static final String SERIALIZED_NAME_TIMESTAMP = "timestamp";
    public static final String SERIALIZED_NAME_USER_ID = "userID";
    public static final String SERIALIZED_NAME_WATCH_SN = "watchSN";

    public static final class Companion {
        public static final String SERIALIZED_NAME_ID = "_id";
        public static final String SERIALIZED_NAME_JSON_VALIDATED = "jsonValidated";
        public static final String SERIALIZED_NAME_JSON_VERSION = "jsonVersion";
        public static final String SERIALIZED_NAME_TIMESTAMP = "timestamp";
        public static final String SERIALIZED_NAME_USER_ID = "userID";
        public static final String SERIALIZED_NAME_WATCH_SN = "watchSN";
        static final Companion $$INSTANCE = new Companion();

        private Companion() {
        }
    }

    UUID getId();

    Boolean getJsonValidated();

    String getJsonVersion();

    SyncCollectionName getSyncCollectionName();

    Long getTimestampInSecond();

    int getUserId();

    String getWatchId();

    /**
     * Each implementation decides which fields make two records the same entry.
     */
    boolean isDuplicate(ISyncModel iSyncModel);

    void setId(UUID uuid);

    void setJsonValidated(Boolean bool);
}
