/*
 * Concrete Room implementation of WidgetDatabase, with one tracked table, WidgetEntity, and one
 * DAO. Room calls createOpenHelper and createInvalidationTracker when it builds the database.
 * getWidgetDao creates the WidgetHolder on its first call and returns the same one afterwards. No
 * auto-migrations or auto-migration specs are declared.
 */
package com.fenbetia.chronosnba.data.local.database.initializer.migration.widget;

import schema.ComposeContext;

import widget.WidgetHolder;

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

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import androidx.room.migration.Migration;

public final class WidgetDatabase_Impl extends WidgetDatabase {

    public static final int version = 0;

    public volatile WidgetHolder widgetDao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> viewsToDrop = new HashMap<String, String>(0);
        HashMap<String, Set<String>> dependenciesWithTheirViews = new HashMap<String, Set<String>>(0);
        // Only changes to WidgetEntity are tracked, and with no views both maps stay empty.
        return new InvalidationTracker(this, viewsToDrop,
        dependenciesWithTheirViews, "WidgetEntity");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(
        final DatabaseConfiguration config) {
        // The open helper is built from the config, a ComposeContext bound to this database, and
        // two schema hash strings that Room compares with the stored schema on open.
        final RoomOpenHelper _openHelper = new RoomOpenHelper(config, new ComposeContext(this, 3, 4), "7fd934a16b233898810aceefe7ec32ed", "c454f2f8698ece8e0b9fe302f0ca3f49");
        SupportSQLiteOpenHelper.Configuration.Builder _builder = SupportSQLiteOpenHelper.Configuration.builder(config.context);
        _builder.name(config.name);
        _builder.callback(_openHelper);
        SupportSQLiteOpenHelper.Configuration _request = _builder.build();
        // The file name and the SQLite factory both come from the config, so this class fixes
        // neither.
        return config.sqliteOpenHelperFactory.create(_request);
    }

    @Override
    public final List<Migration> getAutoMigrations(
        final Map autoMigrationSpecs) {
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
        // WidgetHolder needs no extra type converters, so its entry maps to an empty list.
        _requiredTypeConverters.put(WidgetHolder.class, Collections.emptyList());
        return _requiredTypeConverters;
    }

    @Override
    public final WidgetHolder getWidgetDao() {
        // The volatile read is the fast path. The recheck under synchronized(this) makes
        // concurrent first calls share a single WidgetHolder.
        if (widgetDao != null) {
            return widgetDao;
        } else {
            synchronized(this) {
                if(widgetDao == null) {
                    widgetDao = new WidgetHolder(this);
                }
                return widgetDao;
            }
        }
    }
}
