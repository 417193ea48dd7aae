/*
 * Gathers what steps synchronisation depends on: the watch BLE service, the steps log DAO, the
 * change manager, the user account, the timezone and sync repositories, and a single-thread
 * executor. It also holds a fixed never-synced date and a mutable listener, currentState, read and
 * written through getListener and setListener.
 */
package steps;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.repository.UserAccountRepository;

import app.changes.steps.StepsChangeManager;

import app.ble2.FenbetiaBleService;

import dalbetro.DalbeTroDao;

import app.migration2.SyncManager;

import app.sync.TimezoneRepository;

public final class StepsSyncManager {
    /**
     * The start of 1 January 2000 in UTC. Both aliases below refer to this same instance, so
     * comparing them with == or equals gives the same answer.
     */
    public static final org.joda.time.DateTime DEFAULT_DATE = new org.joda.time.DateTime(2000, 1, 1, 0, 0, org.joda.time.DateTimeZone.UTC);
    /** The sync date of a watch never synced: DEFAULT_DATE, under the names the sync callers use. */
    public static final org.joda.time.DateTime INITIAL_SYNC_DATE = DEFAULT_DATE;
    /**
     * A second alias for DEFAULT_DATE, the same object as INITIAL_SYNC_DATE.
     */
    public static final org.joda.time.DateTime initialSyncDate = DEFAULT_DATE;
    /**
     * Null until setListener is first called, so getListener can return null.
     */
    public StepsRepository currentState;
    public final FenbetiaBleService watchManager;
    public final DalbeTroDao stepsLogsDao;
    public final StepsChangeManager stepsChangeManager;
    public final UserAccountRepository userAccountRepository;
    public final TimezoneRepository timezoneRepository;
    public final SyncManager syncManager;
    public final ExecutorService executor;

    /**
     * Each dependency is passed to dl.b_2.m with its parameter name before it is stored.
     */
    public StepsSyncManager(FenbetiaBleService watchManager, DalbeTroDao stepsLogsDao, StepsChangeManager stepsChangeManager, UserAccountRepository userAccountRepository, TimezoneRepository timezoneRepository, SyncManager syncManager) {
        dl.b_2.m(watchManager, "watchManager");
        dl.b_2.m(stepsLogsDao, "stepsLogsDao");
        dl.b_2.m(stepsChangeManager, "stepsChangeManager");
        dl.b_2.m(userAccountRepository, "userAccountRepository");
        dl.b_2.m(timezoneRepository, "timezoneRepository");
        dl.b_2.m(syncManager, "syncManager");
        this.watchManager = watchManager;
        this.stepsLogsDao = stepsLogsDao;
        this.stepsChangeManager = stepsChangeManager;
        this.userAccountRepository = userAccountRepository;
        this.timezoneRepository = timezoneRepository;
        this.syncManager = syncManager;
        // The executor has one worker thread, so tasks submitted to it run one at a time in
        // submission order.
        this.executor = Executors.newSingleThreadExecutor();
    }

    /** The listener told when a steps operation completes (currentState). */
    public final StepsRepository getListener() {
        // This simply returns currentState, which may be null when no listener has been set.
        return currentState;
    }

    public final void setListener(StepsRepository listener) {
        // Replaces any earlier listener, and passing null clears it.
        currentState = listener;
    }
}
