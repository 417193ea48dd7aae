/*
 * Builds the state for the account-creation onboarding step from a required navigation argument,
 * and holds the services that step uses. The constructor first stores the injected collaborators.
 * It then reads a boolean "accountCreationState" from the saved state, maps it to one of two
 * singleton parcelables and exposes that choice as observable state. The true branch also switches
 * on analytics in the user preferences.
 */
package com.fenbetia.chronosnba.presentation.feature.onboarding.userAccountCreation;

import androidx.lifecycle.SavedStateHandle;

import app.auth3.AuthAccountService;

import app.sync.TimezoneRepository;
import app.sync.UnitSettingsRepository;
import app.sync.UserPreferences;

import app.sync7.AnalyticsHolder;
import app.sync7.EventLogger;
import app.sync7.MigrationRunner;
import app.sync7.StepGoalUpdater;

import accountcreation.BaseParcelable;
import accountcreation.CountParcelable;
import accountcreation.UnitParcelable;

import auth.AuthSessionManager;

import com.fenbetia.chronosnba.base.BaseViewModel;

import app.alarm.ui.p_2;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.MutableState;

public final class AccountCreationViewModel extends BaseViewModel {
    /**
     * Observable holder of the chosen parcelable: CountParcelable when the argument was true,
     * UnitParcelable when it was false.
     */
    public final MutableState accountCreationState;
    public final AuthAccountService accountCreationUseCase;
    public final UnitSettingsRepository unitSettingsRepository;
    public final UserPreferences userAccountCreationRepository;
    public final AuthSessionManager userAuthentication;

    public final TimezoneRepository timezoneRepository;

    public final StepGoalUpdater stepGoalUpdater;

    public final EventLogger eventLogger;

    public final AnalyticsHolder analyticsHolder;

    public final MigrationRunner migrationRunner;

    public AccountCreationViewModel(SavedStateHandle state, AuthAccountService accountCreationUseCase, AuthSessionManager userAuthentication, UserPreferences userAccountCreationRepository, UnitSettingsRepository unitSettingsRepository, TimezoneRepository timezoneRepository,
                               StepGoalUpdater stepGoalUpdater, EventLogger eventLogger,
                               AnalyticsHolder analyticsHolder, MigrationRunner migrationRunner) {
        // Only these five parameters are checked here; a null one throws before any field is
        // assigned.
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(userAuthentication, "userAuthentication");
        Intrinsics.checkNotNullParameter(userAccountCreationRepository, "userAccountCreationRepository");
        Intrinsics.checkNotNullParameter(unitSettingsRepository, "unitSettingsRepository");
        Intrinsics.checkNotNullParameter(timezoneRepository, "timezoneRepository");
        this.accountCreationUseCase = accountCreationUseCase;
        this.userAuthentication = userAuthentication;
        this.userAccountCreationRepository = userAccountCreationRepository;
        this.unitSettingsRepository = unitSettingsRepository;
        this.timezoneRepository = timezoneRepository;
        this.stepGoalUpdater = stepGoalUpdater;
        this.eventLogger = eventLogger;
        this.analyticsHolder = analyticsHolder;
        this.migrationRunner = migrationRunner;

        // The argument must be present: a missing key throws instead of falling back to a default
        // value.
        boolean hasState = state.contains("accountCreationState");
        if (!hasState) {
            throw new IllegalArgumentException("Required argument \"accountCreationState\" is missing and does not have an android:defaultValue");
        }
        // A present key with a null value is rejected too, so the unboxing below cannot throw a
        // NullPointerException.
        Boolean bool = (Boolean) state.get("accountCreationState");
        if (bool == null) {
            throw new IllegalArgumentException("Argument \"accountCreationState\" of type boolean does not support null values");
        }
        this.accountCreationState = p_2.n1(bool.booleanValue() ? CountParcelable.INSTANCE : UnitParcelable.INSTANCE);
        // Compared against the singleton instance, so only a true argument sets analyticsEnabled;
        // a false one leaves the preference as it was.
        if (Intrinsics.areEqual((BaseParcelable) this.accountCreationState.getValue(), CountParcelable.INSTANCE)) {
            userAccountCreationRepository.analyticsEnabled = true;
        }
    }
}
