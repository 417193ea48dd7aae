package com.fenbetia.chronosnba.data.local.database.initializer.migration.sync;

import androidx.compose.ui.node.x0_2;

import com.fenbetia.chronosnba.data.local.database.initializer.migration.sync.delete.LegacyDocumentDeletionsDao;

import migration.DependencyGraph;

import app.dispatch.h0_2;

/**
 * Room database for the legacy sync tables read during migration. The instance is volatile so
 * every thread sees the published reference.
 */
public abstract class SyncDatabase extends h0_2 {

    public static volatile SyncDatabase instance;

    public static final x0_2 companion = new x0_2(24, 0);

    public abstract DependencyGraph getCollectionUpdateDao();

    public abstract LegacyDocumentDeletionsDao getLegacyDocumentDeletionsDao();
}
