/*
 * Drives the restore screen around one RestorationUiState kept in mutableState and published
 * read-only as state. Every change goes through updateState, whose compare-and-set loop applies a
 * reducer to the latest value. startRestore and checkForForceUpdates hand this view model to
 * background jobs launched on its scope. onPopUpDismissed and redirectToAppStore change only the
 * popup flags, directly. The saved appearance preference is exposed separately as the appearance
 * StateFlow.
 */
package com.fenbetia.chronosnba.presentation.feature.restoration;

import auth.AuthSessionManager;

import com.fenbetia.chronosnba.base.BaseViewModel;
import com.fenbetia.chronosnba.data.local.database.enumeration.UserPreferenceKey;
import com.fenbetia.chronosnba.domain.model.enumeration.Appearance;
import com.fenbetia.chronosnba.observer.AppBackendCompatObserver;

import kotlin.jvm.internal.Intrinsics;

import app.compose.text.f1_2;

import app.integration.s_2;

import kotlinx.coroutines.flow.MutableStateFlow;
import mo.a2_2;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.Flow;

import app.presentation.lambdas2.ActionReducer;

import app.sync.BackgroundSyncDependencies;
import app.sync.FilteredFlow;

import app.restoration.RestorationMigrationJob;
import app.restoration.RestorationUiState;

import app.migration2.DataSyncManager;

import sa.a_2;

import app.sync3.SecureStorageHolderK;

import app.zip.e;

import app.sync7.MigrationChecker;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.FlowKt;

public final class RestorationViewModel extends BaseViewModel {
    public final StateFlow appearance;
    public final AppBackendCompatObserver appBackendCompatObserver;
    public final DataSyncManager restoreManager;
    public final MigrationChecker restoreSource;
    public final SecureStorageHolderK restoreConfig;
    /**
     * Only updateState writes this flow; state below is the read-only view of the same value, so
     * observers see each reduced RestorationUiState.
     */
    public final MutableStateFlow mutableState;
    public final StateFlow state;
    public final AuthSessionManager userAuthentication;
    /** Emits once the screen is done and closes. */
    public final kotlinx.coroutines.flow.MutableSharedFlow finishEvent =
            kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 1, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);

    public RestorationViewModel(DataSyncManager restoreManager, BackgroundSyncDependencies appearanceRepository, AppBackendCompatObserver appBackendCompatObserver, AuthSessionManager userAuthentication, MigrationChecker restoreSource, SecureStorageHolderK restoreConfig) {
        Intrinsics.checkNotNullParameter(restoreManager, "restoreManager");
        Intrinsics.checkNotNullParameter(appearanceRepository, "appearanceRepository");
        Intrinsics.checkNotNullParameter(appBackendCompatObserver, "appBackendCompatObserver");
        Intrinsics.checkNotNullParameter(userAuthentication, "userAuthentication");
        this.restoreManager = restoreManager;
        this.appBackendCompatObserver = appBackendCompatObserver;
        this.userAuthentication = userAuthentication;
        this.restoreSource = restoreSource;
        this.restoreConfig = restoreConfig;
        Flow preferenceFlow = appearanceRepository.userPreferencesRepository.observe(UserPreferenceKey.APPEARANCE);
        // The APPEARANCE preference reaches this field through a FilteredFlow built with true, and
        // Appearance.AUTO is passed as the last argument.
        this.appearance = f1_2.C0(new FilteredFlow(preferenceFlow, true, appearanceRepository), a_2.Q(this), s_2.b, Appearance.AUTO);
        // The screen starts in RestorationState.UNKNOWN with both boolean flags false, so the
        // first startRestore call is never turned away.
        this.mutableState = a2_2.a(new RestorationUiState(RestorationState.UNKNOWN, false, false));
        this.state = FlowKt.asStateFlow(mutableState);
    }

    public final void startRestore() {
        MutableStateFlow mutableState = this.mutableState;
        RestorationState state = ((RestorationUiState) mutableState.getValue()).state;
        boolean z = true;
        boolean z2 = state == RestorationState.PROGRESS;
        if (((RestorationUiState) mutableState.getValue()).state != RestorationState.SUCCESS) {
            z = false;
        }
        // A restore that is running or already done is not started again
        if (z2 || z) {
            return;
        }
        // The state is reduced before the job is launched, so the job starts from the
        // BEFORE_RESTORE result.
        updateState(ActionReducer.BEFORE_RESTORE);
        e.D(a_2.Q(this), null, null, new RestorationMigrationJob(this), 3);
    }

    /**
     * Asks the backend whether this version may still be used (see ForceUpdateCheckJob): a
     * mandatory update shows its popup, otherwise the screen goes on.
     */
    public final void checkForForceUpdates() {
        e.D(a_2.Q(this), null, null, new app.restoration.ForceUpdateCheckJob(this), 3);
    }

    /** Hides the mandatory-update popup. */
    public final void onPopUpDismissed() {
        // Mask 5 is binary 101; in Kotlin's copy-with-defaults form the set bits keep the first
        // and third fields as they are, so only the second field becomes false.
        updateState(value -> RestorationUiState.copy((RestorationUiState) value, null, false, false, 5));
    }

    /**
     * Opens the app's page in the phone's store; when no store can open it, the "could not open
     * the store" popup shows.
     */
    public final void redirectToAppStore() {
        android.app.Application context = userAuthentication.getApplication();
        android.content.Intent storePage = new android.content.Intent(android.content.Intent.ACTION_VIEW,
                android.net.Uri.parse("market://details?id=" + context.getPackageName()))
                .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(storePage);
            // Mask 3 (binary 011) keeps the state and the second field, so a successful start sets
            // only the third flag, the store-error popup, to false.
            updateState(value -> RestorationUiState.copy((RestorationUiState) value, null, false, false, 3));
        } catch (android.content.ActivityNotFoundException notFound) {
            updateState(value -> RestorationUiState.copy((RestorationUiState) value, null, false, true, 3));
        }
    }

    /**
     * Reads the current value, computes the reducer's result and stores it only if the flow still
     * holds that value; when another thread changed it first, the loop rereads and calls the
     * reducer again, so a reducer can run more than once and must not depend on being called
     * exactly once.
     */
    public final void updateState(Function1 reducer) {
        MutableStateFlow mutableState;
        Object value;
        // Retry until the reduced value is stored without a concurrent change
        do {
            mutableState = this.mutableState;
            value = mutableState.getValue();
        } while (!mutableState.compareAndSet(value, reducer.invoke(value)));
    }
}
