/*
 * Lifecycle observer that decides, each time its owner starts, whether to launch an app and
 * backend compatibility check. It reads the last check time from secure preferences and proceeds
 * only if no time is stored or at least 24 hours have passed, the network is connected, and the
 * stored authorisation flag is true. The check runs as a CompatibilityCheckJob given this
 * observer, on a coroutine scope built from the injected dispatcher.
 */
package com.fenbetia.chronosnba.observer;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.session.CompatibilityCheckJob;

import com.fenbetia.chronosnba.data.remote.network.enumeration.AppCompat;
import com.fenbetia.chronosnba.data.remote.network.enumeration.Authentication;
import com.fenbetia.chronosnba.services.network.NetworkAvailabilityObserver;


import javax.inject.Provider;

import app.prefs.PreferenceStore;

import java.util.Date;

import kotlinx.coroutines.CoroutineDispatcher;

import auth.AuthSessionManager;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;

import util.value.ValueProvider;


import network.AppCompatChecker;

import app.zip.CoroutineLauncher;

import app.storage.SecureStorageHolder;
import app.storage.StorageAccessor;

import app.auth2.AppStatusChecker;

import kotlinx.coroutines.CoroutineScopeKt;

public final class AppBackendCompatObserver implements DefaultLifecycleObserver {
    public final AppCompatChecker appBackendInterceptor;
    public final AppStatusChecker appStatusChecker;
    public final SecureStorageHolder compatStorage;
    public final NetworkAvailabilityObserver networkAvailability;
    /**
     * Resolved only inside checkCompatibility, after the time and network tests pass, and cast to
     * AuthSessionManager there.
     */
    public final Provider userAuthentication;
    public final CoroutineDispatcher dispatcher;
    public final MutableSharedFlow events;

    public AppBackendCompatObserver(AppCompatChecker appBackendInterceptor, AppStatusChecker appStatusChecker,
            SecureStorageHolder compatStorage, NetworkAvailabilityObserver networkAvailability,
            dagger.internal.Provider userAuthentication, CoroutineDispatcher dispatcher) {
        this.appBackendInterceptor = appBackendInterceptor;
        this.appStatusChecker = appStatusChecker;
        this.compatStorage = compatStorage;
        this.networkAvailability = networkAvailability;
        this.userAuthentication = userAuthentication;
        this.dispatcher = dispatcher;
        // One replayed value and no extra buffer, so a late collector receives the latest event
        // while emitters suspend behind slow collectors.
        events = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
    }

    public final void checkCompatibility() {
        PreferenceStore preferenceStore = compatStorage.secureStorage;
        ValueProvider key = AppCompat.LAST_CHECK_DATE;
        preferenceStore.migrateValue(key);
        // A default of -1 means no check date has been stored yet.
        long lastCheckDate = preferenceStore.getSharedPreferences().getLong(key.getValue(), -1L);
        long now = new Date().getTime();
        // Check at most once every 24 hours, and only when online
        if ((lastCheckDate != -1L && now - lastCheckDate < 86400000L ? 1 : 0) == 0 && networkAvailability.isConnected()) {
            StorageAccessor authStorage = ((AuthSessionManager) userAuthentication.get()).getTokenStorage();
            Authentication authentication = Authentication.IS_USER_AUTHORISED;
            // A missing flag reads as false, so no check is launched for an unauthorised user.
            if (authStorage.secureStorage.getBoolean(authentication, false)) {
                CoroutineLauncher.launch(CoroutineScopeKt.CoroutineScope(dispatcher), null, null, new CompatibilityCheckJob(this), 3);
            }
        }
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        checkCompatibility();
    }
}
