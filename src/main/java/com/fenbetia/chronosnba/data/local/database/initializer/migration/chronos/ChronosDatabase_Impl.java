/*
 * Backs the legacy chronos database. Room calls createOpenHelper and createInvalidationTracker
 * once while building, then reads the converter and migration overrides. Each of the four DAO
 * getters fills its own volatile field on the first call while locking on this database, so one
 * DAO of each type lives as long as the database object.
 */
package com.fenbetia.chronosnba.data.local.database.initializer.migration.chronos;

import e5.DatabaseCallback;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;



import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.util.ObjectWrapper;
import app.util.SqlConfig;
import app.util.TimezoneDao;
import app.util.UserSettingsDao;
import androidx.room.migration.Migration;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

/**
 * Implements ChronosDatabase using the same patterns as FenbetiaDatabase_Impl: lazily created DAOs,
 * an empty converter list and no automatic migrations.
 */
public final class ChronosDatabase_Impl extends ChronosDatabase {
    public static final int version;

    /**
     * Cache for getAlarmDao; volatile so the getter's unlocked read sees either null or a fully
     * built ObjectWrapper.
     */
    public volatile ObjectWrapper alarmDaoImpl;

    /**
     * Cache for getAppParameterDao.
     */
    public volatile SqlConfig appParameterDaoImpl;

    /**
     * Cache for getTimezoneDao.
     */
    public volatile TimezoneDao timezoneDaoImpl;

    /**
     * Cache for getUserSettingsDao.
     */
    public volatile UserSettingsDao userSettingsDaoImpl;

    static {
        version = 0;
    }

    /**
     * Room calls this once while initializing; the DatabaseCallback below is given this database.
     */
    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
        // The open callback here is built with different arguments and strings than
        // FenbetiaDatabase_Impl uses. The two classes must not share one callback.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new DatabaseCallback(this, 25, 2), "652dd3f19373c7efb7b91bf80892134c", "a08fd6ffd09d5d7045b189403c2418eb");
        final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
        // The file name set by the builder; ChronosDatabase.getDatabase passes chronos_database.
        _sqliteConfigBuilder.name(configuration.name);
        _sqliteConfigBuilder.callback(_openCallback);
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _sqliteConfigBuilder.build();
        // The configured factory builds the helper, so this class picks no SQLite implementation
        // itself.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Empty maps: no shadow tables or views are tied to the tables below.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Only these tables trigger invalidation for observers of this database. The list does not
        // overlap with the table names in FenbetiaDatabase_Impl.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "timezones_database","alarms_database","app_parameters_table","user_settings_table","outrack_activity","outrack_activity_waypoint","cycling_apps_table","app_notifications_table","default_apps_already_initialized_table","watch_serial_number_table","outrack_status");
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Four keys, each with an empty list, so the builder needs no converter instance for these
        // DAO classes.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(ObjectWrapper.class, Collections.emptyList());
        _typeConvertersMap.put(SqlConfig.class, Collections.emptyList());
        _typeConvertersMap.put(TimezoneDao.class, Collections.emptyList());
        _typeConvertersMap.put(UserSettingsDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        // No auto-migration specs are required.
        return new HashSet<>();
    }

    @Override
    public final List<Migration> getAutoMigrations(final Map autoMigrationSpecs) {
        // No automatic migrations; ChronosDatabase.getDatabase builds without adding any
        // migration, so nothing here upgrades an older file.
        return Arrays.asList(new Migration[0]);
    }

    /**
     * Same double-checked creation as in FenbetiaDatabase_Impl. Each DAO here is built with this
     * database and the argument 0, and exactly one instance exists per database object.
     */
    @Override
    public final TimezoneDao getTimezoneDao() {
        if (timezoneDaoImpl != null) {
            return timezoneDaoImpl;
        } else {
            // Locks this object, the monitor the other three getters share, so their first calls
            // run one at a time.
            synchronized(this) {
                // The recheck lets a thread that waited on the lock reuse the DAO built meanwhile.
                if(timezoneDaoImpl == null) {
                    timezoneDaoImpl = new TimezoneDao(this, 0);
                }
                return timezoneDaoImpl;
            }
        }
    }

    /**
     * Same locking as getTimezoneDao; the ObjectWrapper built here is what this database returns
     * as its alarm DAO.
     */
    @Override
    public final ObjectWrapper getAlarmDao() {
        if (alarmDaoImpl != null) {
            return alarmDaoImpl;
        } else {
            synchronized(this) {
                if(alarmDaoImpl == null) {
                    alarmDaoImpl = new ObjectWrapper(this, 0);
                }
                return alarmDaoImpl;
            }
        }
    }

    /**
     * Unlike getAppParametersDao in ChronosDatabase, which builds a new LegacyTableDao on every
     * call, this returns one cached SqlConfig.
     */
    @Override
    public final SqlConfig getAppParameterDao() {
        if (appParameterDaoImpl != null) {
            return appParameterDaoImpl;
        } else {
            synchronized(this) {
                if(appParameterDaoImpl == null) {
                    appParameterDaoImpl = new SqlConfig(this, 0);
                }
                return appParameterDaoImpl;
            }
        }
    }

    /**
     * Same pattern; the cached UserSettingsDao serves every caller of this database object.
     */
    @Override
    public final UserSettingsDao getUserSettingsDao() {
        if (userSettingsDaoImpl != null) {
            return userSettingsDaoImpl;
        } else {
            synchronized(this) {
                if(userSettingsDaoImpl == null) {
                    userSettingsDaoImpl = new UserSettingsDao(this, 0);
                }
                return userSettingsDaoImpl;
            }
        }
    }
}
