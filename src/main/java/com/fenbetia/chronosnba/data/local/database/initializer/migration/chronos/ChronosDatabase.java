package com.fenbetia.chronosnba.data.local.database.initializer.migration.chronos;

import p6.LockToken;

import app.dispatch.h0_2;

import app.util.ObjectWrapper;
import app.util.SqlConfig;
import app.util.TimezoneDao;
import app.util.UserSettingsDao;

/**
 * A second database class with four DAOs. It keeps its own instance and lock, separate from those
 * of FenbetiaDatabase.
 */
public abstract class ChronosDatabase extends h0_2 {

    /**
     * Volatile for the same reason as in FenbetiaDatabase: a write is visible to other threads
     * without locking.
     */
    public static volatile ChronosDatabase instance;

    public static final LockToken lock = new LockToken(23, 0);

    /**
     * The legacy database when its file exists, opened once and then kept in instance; null when
     * this install never created it.
     */
    public static ChronosDatabase getDatabase(android.content.Context context) {
        if (!context.getDatabasePath("chronos_database").exists()) {
            return null;
        }
        ChronosDatabase database = instance;
        if (database != null) {
            return database;
        }
        synchronized (lock) {
            if (instance == null) {
                instance = androidx.room.Room.databaseBuilder(context.getApplicationContext(), ChronosDatabase.class, "chronos_database").build();
            }
            return instance;
        }
    }

    public abstract TimezoneDao getTimezoneDao();

    public abstract ObjectWrapper getAlarmDao();

    public abstract SqlConfig getAppParameterDao();

    public abstract UserSettingsDao getUserSettingsDao();

    /** The app_parameters_table. */
    public final LegacyTableDao getAppParametersDao() {
        return new LegacyTableDao(this);
    }

    /** The cycling_apps_table. */
    public final LegacyTableDao getCyclingAppsDao() {
        return new LegacyTableDao(this);
    }

    /** The app_notifications_table. */
    public final LegacyTableDao getAppNotificationsDao() {
        return new LegacyTableDao(this);
    }
}
