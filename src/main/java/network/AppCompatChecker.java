/*
 * Decides which app-compatibility status to offer and passes it on. handleCompatStatus logs the
 * incoming status. When an update is available, it reads the last skip time from secure
 * preferences, and a skip within the past day turns the offer into UP_TO_DATE. The resulting
 * status and this checker then go to a CompatStatusEmitter, started through the stored dispatcher.
 */
package network;

import com.fenbetia.chronosnba.data.remote.network.enumeration.AppCompat;
import com.fenbetia.chronosnba.data.remote.network.enumeration.AppCompatStatus;
import com.fenbetia.tissotlogger.enumeration.TogPrivacy;

import java.util.Date;

import app.logging.TogLogger;

import util.value.ValueProvider;

import app.prefs.PreferenceStore;

import app.storage.SecureStorageHolder;

import dl.b_2;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;

public final class AppCompatChecker {

    public final SecureStorageHolder repository;

    public final CoroutineDispatcher coroutineScope;

    public final MutableSharedFlow statusFlow;

    public AppCompatChecker(SecureStorageHolder repository, CoroutineDispatcher appContext) {
        this.repository = repository;
        this.coroutineScope = appContext;
        // With zero replay and zero extra buffer, a status emitted while nobody collects is
        // dropped, and a late collector never sees an earlier status.
        this.statusFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    }

    public final void handleCompatStatus(AppCompatStatus compatStatus) {
        TogLogger.logDebug$default(TogLogger.INSTANCE, TogPrivacy.N, "compatStatus : " + compatStatus, null, 28);
        if (compatStatus == AppCompatStatus.UPDATE_AVAILABLE) {
            PreferenceStore preferenceStore = this.repository.secureStorage;
            ValueProvider key = AppCompat.LAST_SKIP_DATE;
            b_2.m(key, "key");
            preferenceStore.migrateValue(key);
            // -1 marks that no skip was ever recorded, so that case keeps UPDATE_AVAILABLE.
            long lastSkipDate = preferenceStore.getSharedPreferences().getLong(key.getValue(), -1L);
            // An update skipped less than a day ago is not offered again.
            if (lastSkipDate != -1L && new Date().getTime() - lastSkipDate < 86400000) {
                // Example: a skip stored 3,600,000 ms ago gives 3,600,000 < 86,400,000, so the
                // offer is downgraded, while one stored 90,000,000 ms ago leaves UPDATE_AVAILABLE.
                compatStatus = AppCompatStatus.UP_TO_DATE;
            }
        }
        TogLogger.logDebug$default(TogLogger.INSTANCE, TogPrivacy.N, "offer : " + compatStatus, null, 28);
        // The possibly downgraded status is passed on, not the one received.
        uk.e.D(ya.a_2.b(this.coroutineScope), null, null, new CompatStatusEmitter(this, compatStatus, null), 3);
    }
}
