/*
 * Concrete Room database for the logger. It tells Room how to open the SQLite file, which table to
 * watch for changes, which automatic migration to apply and which type converters the DAO needs.
 * It also lazily creates one log DAO per database instance. Room calls the create and get
 * overrides while it builds the database, and it reads the configuration's context, name and
 * helper factory there.
 */
package com.fenbetia.tissotlogger.database;

import app.logging.db.LoggerConverters;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;



import schema.ComposeContext;
import persistence.ViewState;
import androidx.room.migration.Migration;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper;


public final class LoggerDatabase_Impl extends LoggerDatabase {
    public volatile LoggerConverters logDao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        // Tracks the single table named Logger, with empty shadow-table and view maps, so
        // observers hear only about changes to that table.
        return new InvalidationTracker(this, hashMap, hashMap2, "Logger");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfig) {
        // RoomOpenHelper gets the delegate and the two fixed identity strings and becomes the
        // callback of the helper config. The configured factory then builds the helper for the
        // configured file name.
        RoomOpenHelper openHelperCallback = new RoomOpenHelper(databaseConfig, new ComposeContext(this, 2, 5), "41fbb4fe0e84a5c3b5a73fec9bb3e60d", "cb98654474b87986e56afdada4602d2f");
        SupportSQLiteOpenHelper.Configuration.Builder requestParams = SupportSQLiteOpenHelper.Configuration.builder(databaseConfig.context);
        requestParams.name(databaseConfig.name);
        requestParams.callback(openHelperCallback);
        return databaseConfig.sqliteOpenHelperFactory.create(requestParams.build());
    }

    @Override
    public final List getAutoMigrations(Map linkedHashMap) {
        // The spec map is not read because no specs are required (see the empty set below). Each
        // call returns a new one-element list holding a ViewState migration.
        return Arrays.asList(new Migration[]{new ViewState(29, null)});
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // The DAO class is registered with an empty list, which tells Room it requires no type
        // converters.
        hashMap.put(LoggerConverters.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final LoggerConverters getLogDao() {
        // Double-checked: the volatile read skips the lock once the DAO exists, and the second
        // check inside the lock stops two threads from each building one.
        if (this.logDao != null) {
            return this.logDao;
        }
        synchronized (this) {
            if (this.logDao == null) {
                this.logDao = new LoggerConverters(this);
            }
            return this.logDao;
        }
    }
}
