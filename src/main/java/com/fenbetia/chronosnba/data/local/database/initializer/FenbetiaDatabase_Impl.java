/*
 * Implements the app database on Room. createOpenHelper wires Room's open callback into a SQLite
 * helper made by the configured factory, and createInvalidationTracker names the tables whose
 * writes notify observers. The converter and migration overrides tell Room that nothing extra must
 * be supplied. Each DAO getter builds its DAO on the first call with this database as argument and
 * keeps it in a volatile field, using double-checked locking on this; getAlarmDao reuses
 * getChronoLogDao, so both return one AlarmLoader. Field names do not follow the getters, so find
 * a field by the getter that fills it.
 */
package com.fenbetia.chronosnba.data.local.database.initializer;

import app.data.dao.StepsDayLogDao;
import dalbetro.DalbeTroDao;

import app.steps.StepsChangeDao;
import app.steps.StepsChangeDao2;

import app.data.query.TeamDao;

import app.database.ResultUtils;
import app.database.TimeZoneDao;

import e5.DatabaseCallback;

import app.user.dao.AppUtils;
import app.user.dao.UserAccountDao;
import app.user.dao.UserAccountStore;
import app.user.dao.UserPreferenceDao;

import app.torritix.WatchQueryDependencies;

import gb.DispatchUtils;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import alarm2.AlarmLoader;


import app.ui.screens.ScreenComposables;
import oa.ByteUtils;

import app.broadcast.BroadcastDao;

import app.data.dao.ChronoLogDao;
import app.data.dao.CountDownDao;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.welnolia.WelnoLiaSettingDao;

import sa.AppDao;
import app.compose.ComposeUtils;

import app.ui.helpers.ComposeHelpers;

import app.sync.dao.DocumentSyncRegistry;
import app.sync.dao.SyncDao;
import app.sync.dao.SyncDaoRegistry;

import app.di2.AppComponent;

import app.rendanex.FontFileDaoImpl;

import activitydb.ActivityDao;
import activitydb.ActivityDaoImpl;

import app.pushtag.ComposableLambdas;
import app.pushtag.PushTagStore;

import app.setting.SettingDao;
import androidx.room.migration.Migration;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

/**
 * Subklasse von Basis-Klasse für die App-Datenbank
 *
 * */
public final class FenbetiaDatabase_Impl extends FenbetiaDatabase {
    public static final int VERSION;

    /**
     * Filled by getSettingDao, not by getAlarmDao. Like every field below it stays null until its
     * getter's first call and is never replaced; volatile lets the getter's unlocked read see
     * either null or a fully built DAO.
     */
    public volatile SettingDao alarmDaoImpl;

    /**
     * Filled by getChangeDao with a TimeZoneDao.
     */
    public volatile TimeZoneDao changeDaoImpl;

    /**
     * Filled by getTeamDao with a UserAccountDao.
     */
    public volatile UserAccountDao teamDaoImpl;

    /**
     * Filled by getStepsDao with a UserAccountStore.
     */
    public volatile UserAccountStore stepsDaoImpl;

    /**
     * Filled by getDeviceCardDao.
     */
    public volatile ChronoLogDao deviceCardDaoImpl;

    /**
     * Filled by getLocationDao.
     */
    public volatile CountDownDao locationDaoImpl;

    /**
     * Filled by getCyclingAppsDao.
     */
    public volatile TeamDao cyclingAppsDaoImpl;

    /**
     * Filled by getActivityDao with a PushTagStore.
     */
    public volatile PushTagStore activityDaoImpl;

    /**
     * Filled by getFavoriteTeamDao.
     */
    public volatile UserPreferenceDao favoriteTeamDaoImpl;

    /**
     * Filled by getCountDownDao; typed as the concrete ActivityDaoImpl.
     */
    public volatile ActivityDaoImpl countDownDaoImpl;

    /**
     * Filled by getUserPreferenceDao; typed as SyncDaoRegistry and returned as SyncDao.
     */
    public volatile SyncDaoRegistry userPreferenceDaoImpl;

    /**
     * Filled by getSettingsDao, the plural getter, and separate from the field used by
     * getSettingDao.
     */
    public volatile DocumentSyncRegistry settingsDaoImpl;

    /**
     * Filled by getPushTagDao with a BroadcastDao.
     */
    public volatile BroadcastDao pushTagDaoImpl;

    /**
     * Filled by getWayPointDao; typed as the concrete StepsChangeDao2.
     */
    public volatile StepsChangeDao2 wayPointDaoImpl;

    /**
     * Filled by getAppParameterDao.
     */
    public volatile AppComponent appParameterDaoImpl;

    /**
     * Filled by getNotificationDao with a StepsDayLogDao.
     */
    public volatile StepsDayLogDao notificationDaoImpl;

    /**
     * Filled by getWatchInformationDao.
     */
    public volatile FontFileDaoImpl watchInformationDaoImpl;

    /**
     * Filled by getTimeZoneDao with a DalbeTroDao.
     */
    public volatile DalbeTroDao timeZoneDaoImpl;

    /**
     * Shared by getChronoLogDao and getAlarmDao; it holds the only AlarmLoader this database
     * creates.
     */
    public volatile AlarmLoader chronoLogDaoImpl;

    /**
     * Filled by getWelnoLiaDao.
     */
    public volatile WelnoLiaSettingDao welnoLiaDaoImpl;

    /**
     * Filled by getFontDao with a WatchQueryDependencies.
     */
    public volatile WatchQueryDependencies fontDaoImpl;

    static {
        VERSION = 0;
    }

    /**
     * Room calls this once while initializing the database; the returned helper is what every
     * later read and write goes through.
     */
    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
        // RoomOpenHelper runs create, upgrade and open through the DatabaseCallback, which
        // receives this database; the two strings are the identity hashes Room checks against the
        // one stored in the file.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new DatabaseCallback(this, 29, 1), "36a65b742c9e1ad2ff03ec27c528d26f", "62e5609d2a30dfce1f5c7e95cc56c598");
        final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
        // The file name from the builder; with SupportSQLiteOpenHelper a null name gives an
        // in-memory database.
        _sqliteConfigBuilder.name(configuration.name);
        _sqliteConfigBuilder.callback(_openCallback);
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _sqliteConfigBuilder.build();
        // The factory comes from the configuration, so the SQLite implementation is chosen by
        // whoever built the database, not here.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Both maps are empty: no shadow tables and no views are tied to the tables below.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Room rejects an observer that names a table absent from this list, so a table added to
        // the schema must also be added here before anyone can watch it.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Alarm","AlarmListInfo","ChangeLogVersion","Parameter","ChronoLog","CountDown","WelnoLia","WelnoLiaSetting","CyclingApps","CyclingEvent","DeviceCard","WidgetEntity","CollectionUpdate","DocumentDeletions","Activity","WayPoints","HrmPoints","SpeedPoints","LocationDevEntity","BlackListedNotification","PushTag","FavoriteTeam","Team","TimeZone","TimeZoneUserPreferences","Setting","StepsLogs","UserAccount","UserAppData","UserPreference","UserSetting","WatchInformation","Change","Broadcast","StepsChange","StepsBroadcast","FeatureMetrics","StepsDayLogs","FontFile");
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Room reads this map while building; each key maps to an empty list, so no listed class
        // needs a converter instance passed to the builder.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(DalbeTroDao.class, Collections.emptyList());
        _typeConvertersMap.put(AlarmLoader.class, Collections.emptyList());
        _typeConvertersMap.put(ByteUtils.class, Collections.emptyList());
        _typeConvertersMap.put(WelnoLiaSettingDao.class, Collections.emptyList());
        _typeConvertersMap.put(WatchQueryDependencies.class, Collections.emptyList());
        _typeConvertersMap.put(SettingDao.class, Collections.emptyList());
        _typeConvertersMap.put(TimeZoneDao.class, Collections.emptyList());
        _typeConvertersMap.put(ResultUtils.class, Collections.emptyList());
        _typeConvertersMap.put(UserAccountDao.class, Collections.emptyList());
        _typeConvertersMap.put(UserAccountStore.class, Collections.emptyList());
        _typeConvertersMap.put(ChronoLogDao.class, Collections.emptyList());
        _typeConvertersMap.put(CountDownDao.class, Collections.emptyList());
        _typeConvertersMap.put(TeamDao.class, Collections.emptyList());
        _typeConvertersMap.put(PushTagStore.class, Collections.emptyList());
        _typeConvertersMap.put(UserPreferenceDao.class, Collections.emptyList());
        _typeConvertersMap.put(AppDao.class, Collections.emptyList());
        _typeConvertersMap.put(ActivityDao.class, Collections.emptyList());
        _typeConvertersMap.put(ComposeHelpers.class, Collections.emptyList());
        _typeConvertersMap.put(AppUtils.class, Collections.emptyList());
        _typeConvertersMap.put(ComposableLambdas.class, Collections.emptyList());
        _typeConvertersMap.put(ComposeUtils.class, Collections.emptyList());
        _typeConvertersMap.put(ScreenComposables.class, Collections.emptyList());
        _typeConvertersMap.put(DispatchUtils.class, Collections.emptyList());
        _typeConvertersMap.put(SyncDao.class, Collections.emptyList());
        _typeConvertersMap.put(DocumentSyncRegistry.class, Collections.emptyList());
        _typeConvertersMap.put(BroadcastDao.class, Collections.emptyList());
        _typeConvertersMap.put(StepsChangeDao.class, Collections.emptyList());
        _typeConvertersMap.put(AppComponent.class, Collections.emptyList());
        _typeConvertersMap.put(StepsDayLogDao.class, Collections.emptyList());
        _typeConvertersMap.put(FontFileDaoImpl.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        // Empty: no auto-migration spec has to be passed to the builder.
        return new HashSet<>();
    }

    @Override
    public final List<Migration> getAutoMigrations(final Map autoMigrationSpecs) {
        // No automatic migrations, so a version step depends only on the migrations or fallback
        // set on the builder.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final DalbeTroDao getTimeZoneDao() {
        // Fast path without a lock; because the field is volatile, a non-null value read here is a
        // fully constructed DAO.
        if (timeZoneDaoImpl != null) {
            return timeZoneDaoImpl;
        } else {
            // Locks this database object, the same monitor every other getter uses, so concurrent
            // first calls to different getters run one at a time.
            synchronized(this) {
                // Rechecked under the lock: a thread that waited here finds the DAO another thread
                // just built and returns it instead of making a second one.
                if(timeZoneDaoImpl == null) {
                    timeZoneDaoImpl = new DalbeTroDao(this);
                }
                return timeZoneDaoImpl;
            }
        }
    }

    @Override
    public final AlarmLoader getChronoLogDao() {
        // Also reached through getAlarmDao, so the single AlarmLoader cached here serves both
        // names.
        if (chronoLogDaoImpl != null) {
            return chronoLogDaoImpl;
        } else {
            synchronized(this) {
                if(chronoLogDaoImpl == null) {
                    chronoLogDaoImpl = new AlarmLoader(this);
                }
                return chronoLogDaoImpl;
            }
        }
    }

    @Override
    public final UserPreferenceDao getFavoriteTeamDao() {
        if (favoriteTeamDaoImpl != null) {
            return favoriteTeamDaoImpl;
        } else {
            synchronized(this) {
                if(favoriteTeamDaoImpl == null) {
                    favoriteTeamDaoImpl = new UserPreferenceDao(this);
                }
                return favoriteTeamDaoImpl;
            }
        }
    }

    @Override
    public final AlarmLoader getAlarmDao() {
        // Holding no field of its own keeps creation and locking for the AlarmLoader in
        // getChronoLogDao alone.
        return getChronoLogDao();
    }

    @Override
    public final SettingDao getSettingDao() {
        // Caches in alarmDaoImpl, so a change to getAlarmDao must not touch that field.
        if (alarmDaoImpl != null) {
            return alarmDaoImpl;
        } else {
            synchronized(this) {
                if(alarmDaoImpl == null) {
                    alarmDaoImpl = new SettingDao(this);
                }
                return alarmDaoImpl;
            }
        }
    }

    @Override
    public final CountDownDao getLocationDao() {
        if (locationDaoImpl != null) {
            return locationDaoImpl;
        } else {
            synchronized(this) {
                if(locationDaoImpl == null) {
                    locationDaoImpl = new CountDownDao(this);
                }
                return locationDaoImpl;
            }
        }
    }

    @Override
    public final UserAccountDao getTeamDao() {
        if (teamDaoImpl != null) {
            return teamDaoImpl;
        } else {
            synchronized(this) {
                if(teamDaoImpl == null) {
                    teamDaoImpl = new UserAccountDao(this);
                }
                return teamDaoImpl;
            }
        }
    }

    @Override
    public final DocumentSyncRegistry getSettingsDao() {
        // Caches a DocumentSyncRegistry; it is unrelated to getSettingDao above, which caches a
        // SettingDao.
        if (settingsDaoImpl != null) {
            return settingsDaoImpl;
        } else {
            synchronized(this) {
                if(settingsDaoImpl == null) {
                    settingsDaoImpl = new DocumentSyncRegistry(this);
                }
                return settingsDaoImpl;
            }
        }
    }

    @Override
    public final StepsChangeDao getWayPointDao() {
        // Declared to return StepsChangeDao but always builds a StepsChangeDao2, so callers
        // receive that subclass through the base type.
        if (wayPointDaoImpl != null) {
            return wayPointDaoImpl;
        } else {
            synchronized(this) {
                if(wayPointDaoImpl == null) {
                    wayPointDaoImpl = new StepsChangeDao2(this);
                }
                return wayPointDaoImpl;
            }
        }
    }

    @Override
    public final PushTagStore getActivityDao() {
        // Caches a PushTagStore; the ActivityDao comes from getCountDownDao instead.
        if (activityDaoImpl != null) {
            return activityDaoImpl;
        } else {
            synchronized(this) {
                if(activityDaoImpl == null) {
                    activityDaoImpl = new PushTagStore(this);
                }
                return activityDaoImpl;
            }
        }
    }

    @Override
    public final UserAccountStore getStepsDao() {
        if (stepsDaoImpl != null) {
            return stepsDaoImpl;
        } else {
            synchronized(this) {
                if(stepsDaoImpl == null) {
                    stepsDaoImpl = new UserAccountStore(this);
                }
                return stepsDaoImpl;
            }
        }
    }

    @Override
    public final AppComponent getAppParameterDao() {
        if (appParameterDaoImpl != null) {
            return appParameterDaoImpl;
        } else {
            synchronized(this) {
                if(appParameterDaoImpl == null) {
                    appParameterDaoImpl = new AppComponent(this);
                }
                return appParameterDaoImpl;
            }
        }
    }

    @Override
    public final TeamDao getCyclingAppsDao() {
        // Caches a TeamDao; getTeamDao returns a UserAccountDao instead.
        if (cyclingAppsDaoImpl != null) {
            return cyclingAppsDaoImpl;
        } else {
            synchronized(this) {
                if(cyclingAppsDaoImpl == null) {
                    cyclingAppsDaoImpl = new TeamDao(this);
                }
                return cyclingAppsDaoImpl;
            }
        }
    }

    @Override
    public final FontFileDaoImpl getWatchInformationDao() {
        if (watchInformationDaoImpl != null) {
            return watchInformationDaoImpl;
        } else {
            synchronized(this) {
                if(watchInformationDaoImpl == null) {
                    watchInformationDaoImpl = new FontFileDaoImpl(this);
                }
                return watchInformationDaoImpl;
            }
        }
    }

    @Override
    public final SyncDao getUserPreferenceDao() {
        // Builds a SyncDaoRegistry and hands it out as SyncDao.
        if (userPreferenceDaoImpl != null) {
            return userPreferenceDaoImpl;
        } else {
            synchronized(this) {
                if(userPreferenceDaoImpl == null) {
                    userPreferenceDaoImpl = new SyncDaoRegistry(this);
                }
                return userPreferenceDaoImpl;
            }
        }
    }

    @Override
    public final TimeZoneDao getChangeDao() {
        // Caches a TimeZoneDao; getTimeZoneDao returns a DalbeTroDao instead.
        if (changeDaoImpl != null) {
            return changeDaoImpl;
        } else {
            synchronized(this) {
                if(changeDaoImpl == null) {
                    changeDaoImpl = new TimeZoneDao(this);
                }
                return changeDaoImpl;
            }
        }
    }

    @Override
    public final WatchQueryDependencies getFontDao() {
        if (fontDaoImpl != null) {
            return fontDaoImpl;
        } else {
            synchronized(this) {
                if(fontDaoImpl == null) {
                    fontDaoImpl = new WatchQueryDependencies(this);
                }
                return fontDaoImpl;
            }
        }
    }

    @Override
    public final ChronoLogDao getDeviceCardDao() {
        // Caches a ChronoLogDao, which is separate from the AlarmLoader returned by
        // getChronoLogDao.
        if (deviceCardDaoImpl != null) {
            return deviceCardDaoImpl;
        } else {
            synchronized(this) {
                if(deviceCardDaoImpl == null) {
                    deviceCardDaoImpl = new ChronoLogDao(this);
                }
                return deviceCardDaoImpl;
            }
        }
    }

    @Override
    public final StepsDayLogDao getNotificationDao() {
        if (notificationDaoImpl != null) {
            return notificationDaoImpl;
        } else {
            synchronized(this) {
                if(notificationDaoImpl == null) {
                    notificationDaoImpl = new StepsDayLogDao(this);
                }
                return notificationDaoImpl;
            }
        }
    }

    @Override
    public final BroadcastDao getPushTagDao() {
        // Caches a BroadcastDao; getActivityDao is the getter that returns a PushTagStore.
        if (pushTagDaoImpl != null) {
            return pushTagDaoImpl;
        } else {
            synchronized(this) {
                if(pushTagDaoImpl == null) {
                    pushTagDaoImpl = new BroadcastDao(this);
                }
                return pushTagDaoImpl;
            }
        }
    }

    @Override
    public final WelnoLiaSettingDao getWelnoLiaDao() {
        if (welnoLiaDaoImpl != null) {
            return welnoLiaDaoImpl;
        } else {
            synchronized(this) {
                if(welnoLiaDaoImpl == null) {
                    welnoLiaDaoImpl = new WelnoLiaSettingDao(this);
                }
                return welnoLiaDaoImpl;
            }
        }
    }

    @Override
    public final ActivityDao getCountDownDao() {
        // Declared to return ActivityDao but always builds an ActivityDaoImpl, kept in a field of
        // that concrete type.
        if (countDownDaoImpl != null) {
            return countDownDaoImpl;
        } else {
            synchronized(this) {
                if(countDownDaoImpl == null) {
                    countDownDaoImpl = new ActivityDaoImpl(this);
                }
                return countDownDaoImpl;
            }
        }
    }
}
