/*
 * Exposes a legacy Room database stored under the name SyncDatabase, with two DAO entry points:
 * one returns a DependencyGraph and the other reads legacy document deletions.
 */
package com.fenbetia.chronosnba.data.local.database.initializer.migration.sync;

import androidx.compose.ui.node.x0_2;

import com.fenbetia.chronosnba.data.local.database.initializer.migration.sync.delete.LegacyDocumentDeletionsDao;

import migration.DependencyGraph;

import app.dispatch.h0_2;

public abstract class SyncDatabase extends h0_2 {

    public static volatile SyncDatabase instance;

    public static final x0_2 companion = new x0_2(24, 0);

    /**
     * The legacy database when its file exists, opened once and then kept in instance; null when
     * this install never created it.
     */
    public static SyncDatabase getDatabase(android.content.Context context) {
        // The file check runs before the cache is read, so once the file is gone this returns null
        // even if instance was built earlier.
        if (!context.getDatabasePath("SyncDatabase").exists()) {
            return null;
        }
        SyncDatabase database = instance;
        if (database != null) {
            return database;
        }
        synchronized (companion) {
            if (instance == null) {
                // Building from the application context keeps the long-lived singleton from
                // holding whatever shorter-lived context the caller passed.
                instance = androidx.room.Room.databaseBuilder(context.getApplicationContext(), SyncDatabase.class, "SyncDatabase").build();
            }
            return instance;
        }
    }

    public abstract DependencyGraph getCollectionUpdateDao();

    public abstract LegacyDocumentDeletionsDao getLegacyDocumentDeletionsDao();
}
