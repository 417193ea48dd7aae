/*
 * Concrete Room implementation of SyncDatabase. Room calls createOpenHelper and
 * createInvalidationTracker when the database is built, and callers reach data through the two DAO
 * getters. Each getter creates its DAO on first use and reuses it afterwards. The tracker watches
 * the CollectionUpdate and DocumentDeletions tables, and no auto-migrations are declared. Both DAO
 * types are registered as needing no extra type converters.
 */
package com.fenbetia.chronosnba.data.local.database.initializer.migration.sync;

import com.fenbetia.chronosnba.data.local.database.initializer.migration.sync.delete.LegacyDocumentDeletionsDao;
import com.fenbetia.chronosnba.data.local.database.initializer.migration.sync.delete.LegacyDocumentDeletionsDao_Impl;

import migration.DependencyGraph;

import schema.ComposeContext;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;
import androidx.room.InvalidationTracker;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class SyncDatabase_Impl extends SyncDatabase {
    public static final int version = 0;

    public volatile DependencyGraph collectionUpdateDao;

    public volatile LegacyDocumentDeletionsDao_Impl legacyDocumentDeletionsDao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> viewsToDrop = new HashMap<String, String>(0);
        HashMap<String, Set<String>> dependenciesWithTheirViews = new HashMap<String, Set<String>>(0);
        // Only these two table names are observed, and with no views both maps stay empty.
        return new InvalidationTracker(this, viewsToDrop,
        dependenciesWithTheirViews, "CollectionUpdate",
        "DocumentDeletions");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(
        final DatabaseConfiguration config) {
        // The open helper receives the config, a ComposeContext bound to this database, and two
        // schema hash strings that Room compares with the stored schema when the file is opened.
        final RoomOpenHelper _openHelper = new RoomOpenHelper(config, new ComposeContext(this, 1, 3), "acdf7c3a95f1c047b1ea8b1a1f8acc77", "cbd6b1af7612c7c6251d1a8a29419bc8");
        SupportSQLiteOpenHelper.Configuration.Builder _builder = SupportSQLiteOpenHelper.Configuration.builder(config.context);
        _builder.name(config.name);
        _builder.callback(_openHelper);
        SupportSQLiteOpenHelper.Configuration _request = _builder.build();
        // The config supplies both the file name and the SQLite helper factory, so this class
        // fixes neither.
        return config.sqliteOpenHelperFactory.create(_request);
    }

    @Override
    public final List<Migration> getAutoMigrations(
        final Map autoMigrationSpecs) {
        // An empty array wrapped as a list, so this class applies no auto-migration whatever specs
        // map is passed.
        List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
        return _autoMigrations;
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        final Set<String> _requiredNotSetTypeConverters = new HashSet<String>();
        return _requiredNotSetTypeConverters;
    }

    @Override
    public final Map getRequiredTypeConverters() {
        final Map<Class<?>, List<Class<?>>> _requiredTypeConverters = new HashMap<Class<?>, List<Class<?>>>();
        _requiredTypeConverters.put(DependencyGraph.class, Collections.emptyList());
        // LegacyDocumentDeletionsDao_Impl.getRequiredConverters returns an empty list, so both DAO
        // entries end up empty.
        _requiredTypeConverters.put(LegacyDocumentDeletionsDao.class, LegacyDocumentDeletionsDao_Impl.getRequiredConverters());
        return _requiredTypeConverters;
    }

    @Override
    public final DependencyGraph getCollectionUpdateDao() {
        // Double-checked locking. The volatile read skips the lock once the field is set, and the
        // second null check inside synchronized(this) stops two threads that race on the first
        // call from each building a DAO.
        if (collectionUpdateDao != null) {
            return collectionUpdateDao;
        } else {
            synchronized(this) {
                if(collectionUpdateDao == null) {
                    collectionUpdateDao = new DependencyGraph(this);
                }
                return collectionUpdateDao;
            }
        }
    }

    @Override
    public final LegacyDocumentDeletionsDao getLegacyDocumentDeletionsDao() {
        if (legacyDocumentDeletionsDao != null) {
            return legacyDocumentDeletionsDao;
        } else {
            synchronized(this) {
                if(legacyDocumentDeletionsDao == null) {
                    legacyDocumentDeletionsDao = new LegacyDocumentDeletionsDao_Impl(this);
                }
                return legacyDocumentDeletionsDao;
            }
        }
    }
}
