package com.fenbetia.chronosnba.data.local.database.initializer.migration.chronos;

import com.bumptech.glide.load.engine.t_2;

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

    public static final t_2 lock = new t_2(23, 0);

    public abstract TimezoneDao getTimezoneDao();

    public abstract ObjectWrapper getAlarmDao();

    public abstract SqlConfig getAppParameterDao();

    public abstract UserSettingsDao getUserSettingsDao();
}
