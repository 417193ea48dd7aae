/*
 * Opens a password screen for one watch. The constructor requires the "watchId" serial number from
 * the saved state, finds the DeviceSession with that serial in the service's current watch list
 * and, when one matches, launches two coroutines that observe that watch's password and device
 * state. Loading is exposed as a read-only StateFlow. setLoading toggles it with at most one
 * pending timer, and restartPasswordSync replaces the running status collector job. Each helper
 * keeps its handle in a field so the next call can cancel the previous timer or job first.
 */
package com.fenbetia.chronosnba.presentation.feature.mywatch.password;

import java.util.concurrent.CancellationException;

import androidx.lifecycle.SavedStateHandle;

import com.fenbetia.chronosnba.base.BaseViewModel;
import com.fenbetia.chronosnba.domain.model.enumeration.PasswordStatus;

import app.device.DeviceSession;

import dl.b_2;

import java.util.Iterator;
import java.util.Timer;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineDispatcher;

import app.ble2.FenbetiaBleService;

import mo.a2_2;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.watch.password.ObserveDeviceStateCoroutine;
import app.watch.password.ObservePasswordStateCoroutine;
import app.watch.password.WatchPasswordFragmentArgs;
import app.watch.password.WatchPasswordSyncCollector;
import app.watch.password.WatchPasswordUiState;


import androidx.compose.runtime.MutableState;

import app.sync.FirebaseAnalyticsRepository;
import app.sync.WatchPasswordSync;

import app.sync7.DelayedTaskRunner;

import app.zip.e;

import app.alarm.ui.WidgetComposables;
import kotlinx.coroutines.flow.FlowKt;

public final class WatchPasswordViewModel extends BaseViewModel {
    public final FenbetiaBleService watchManager;
    public final WatchPasswordSync watchPasswordRepository;
    public final CoroutineDispatcher coroutineContext;
    public final CoroutineDispatcher backgroundContext;
    public final FirebaseAnalyticsRepository firebaseAnalyticsRepository;

    public final WatchPasswordFragmentArgs watchId;

    public final MutableState passwordState;

    /**
     * setLoading writes this flow; loading wraps it read-only, so observers see each value without
     * being able to set it.
     */
    public final MutableStateFlow mutableLoading;
    public final StateFlow loading;
    public PasswordStatus passwordStatus;
    /**
     * Null until the first setLoading call, then the most recently created timer.
     */
    public Timer loadingTimer;
    /**
     * Null until restartPasswordSync first runs, then the job of the latest collector it launched.
     */
    public Job loadingJob;

    public WatchPasswordViewModel(SavedStateHandle state,
                                  FenbetiaBleService watchManager,
                                  WatchPasswordSync watchPasswordRepository,
                                  CoroutineDispatcher coroutineContext,
                                  CoroutineDispatcher backgroundContext,
                                  FirebaseAnalyticsRepository firebaseAnalyticsRepository) {
        this.watchManager = watchManager;
        this.watchPasswordRepository = watchPasswordRepository;
        this.coroutineContext = coroutineContext;
        this.backgroundContext = backgroundContext;
        this.firebaseAnalyticsRepository = firebaseAnalyticsRepository;
        // Checking contains before get separates a missing key from a key stored with null, so
        // each case fails with its own message.
        if (!state.contains("watchId")) {
            throw new IllegalArgumentException("Required argument \"watchId\" is missing and does not have an android:defaultValue");
        }
        String serialNumber = (String) state.get("watchId");
        if (serialNumber == null) {
            throw new IllegalArgumentException("Argument \"watchId\" is marked as non-null but was passed a null value");
        }
        this.watchId = new WatchPasswordFragmentArgs(serialNumber);
        this.passwordState = WidgetComposables.createState(new WatchPasswordUiState(false));
        this.mutableLoading = a2_2.a(Boolean.FALSE);
        this.loading = FlowKt.asStateFlow(this.mutableLoading);
        this.passwordStatus = PasswordStatus.UNKNOWN;

        // Look up the watch whose serial number matches the requested one
        Object found = null;
        // Only the list value held at construction is searched; a watch added to it later is not
        // looked up again here.
        Iterator iterator = ((Iterable) watchManager.watches.getValue()).iterator();

        while (iterator.hasNext()) {
            Object element = iterator.next();
            // The first session whose serial number matches, as compared by b_2.e, is taken, and
            // any later duplicate is ignored.
            if (b_2.e(((DeviceSession) element).getSerialNumber(), this.watchId.watchId)) {
                found = element;
                break;
            }
        }

        DeviceSession watch = (DeviceSession) found;
        // With no matching watch neither observer is launched, and the state starts from the
        // initial values set above.
        if (watch != null) {
            e.D(sa.a_2.Q(this), this.coroutineContext, null, new ObservePasswordStateCoroutine(this, watch, null), 2);
            e.D(sa.a_2.Q(this), this.coroutineContext, null, new ObserveDeviceStateCoroutine(this, watch, null), 2);
        }

    }

    /** Shows or hides loading, with the 30-second cancel while shown ({@link #setLoading}). */
    public final void setLoadingWithTimeout(boolean isLoading) {
        setLoading(this, isLoading);
    }

    /** Static form of {@link #setLoadingWithTimeout(boolean)} used by the status collector. */
    public static void setLoadingWithTimeout(WatchPasswordViewModel model, boolean isLoading) {
        model.setLoadingWithTimeout(isLoading);
    }

    /** Follows the watch's password status again from now on ({@link #restartPasswordSync}). */
    public final void observePasswordStatus() {
        restartPasswordSync(this);
    }

    /**
     * Cancelling the stored job before launching keeps at most one collector from this method
     * running; the new job replaces the field so the next call can cancel it.
     */
    public static final void restartPasswordSync(WatchPasswordViewModel model) {
        Job job = model.loadingJob;
        if (job != null) {
            job.cancel((CancellationException) null);
        }
        CoroutineScope scope = sa.a_2.Q(model);
        WatchPasswordSyncCollector collector = new WatchPasswordSyncCollector(model, null);
        model.loadingJob = e.D(scope, model.coroutineContext, null, collector, 2);
    }

    // Shows or hides loading; while shown, a timer cancels it after 30 seconds.
    public static final void setLoading(WatchPasswordViewModel model, boolean isLoading) {
        Timer timer = model.loadingTimer;
        if (timer != null) {
            // A cancelled java.util.Timer takes no new tasks, so a fresh one is made each time.
            // Cancelling first means that calling with true at 0 s and again at 20 s moves the
            // pending run to 50 s, while calling with false drops the pending run and schedules
            // none.
            timer.cancel();
        }
        if (isLoading) {
            (model.loadingTimer = new Timer("LoadingCancelTimer", false)).schedule(new DelayedTaskRunner(model, 2), 30000L);
        }
        // The flow is set after the timer work whatever the flag, so false both stops the pending
        // timer and hides loading.
        model.mutableLoading.setValue(Boolean.valueOf(isLoading));
    }
}
