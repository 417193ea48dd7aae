/*
 * Holds the CaldaLor settings screen's state for one watch. The constructor reads the required
 * watchId argument, seeds uiState with every alert, notification and navigation option off, and
 * starts CaldaLorLoadJob. That job receives this view model, so it can reach the four settings
 * repositories held here.
 */
package com.fenbetia.chronosnba.presentation.feature.mywatch.caldalor;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.caldalor.AlertMode;
import app.caldalor.CaldaLorLoadJob;
import app.caldalor.CaldaLorUiState;
import app.caldalor.NavigationMode;
import app.caldalor.NotificationMode;

import com.fenbetia.chronosnba.domain.model.settings.OffOnWithValidation;

import androidx.compose.runtime.MutableState;

import app.sync.ActivityTrackingRepository;
import fd.AlertSettingsSync;
import app.sync.PowerSettingsSync;
import app.sync.UserInterfaceSettingsSync;

public final class CaldaLorViewModel extends ViewModel {
    /**
     * Until the load job replaces it, the screen sees the all-off defaults built in the
     * constructor.
     */
    public final MutableState uiState;
    public final UserInterfaceSettingsSync userInterfaceRepository;
    public final AlertSettingsSync notificationRepository;
    public final ActivityTrackingRepository activityTrackingRepository;
    public final PowerSettingsSync powerSettingRepository;
    /**
     * Assigned before the load job is created, so the job can read it.
     */
    public final String watchId;

    public CaldaLorViewModel(SavedStateHandle state, UserInterfaceSettingsSync userInterfaceRepository, AlertSettingsSync notificationRepository, ActivityTrackingRepository activityTrackingRepository, PowerSettingsSync powerSettingRepository) {
        super();
        dl.b_2.m(state, "state");
        dl.b_2.m(userInterfaceRepository, "userInterfaceRepository");
        dl.b_2.m(notificationRepository, "notificationRepository");
        dl.b_2.m(activityTrackingRepository, "activityTrackingRepository");
        dl.b_2.m(powerSettingRepository, "powerSettingRepository");
        this.userInterfaceRepository = userInterfaceRepository;
        this.notificationRepository = notificationRepository;
        this.activityTrackingRepository = activityTrackingRepository;
        this.powerSettingRepository = powerSettingRepository;
        // Defaults are three alert flags false, two notification flags false, both navigation
        // modes OFF and a last flag false.
        this.uiState = do_.p_2.n1(new CaldaLorUiState(new AlertMode(false, false, false), new NotificationMode(false, false), new NavigationMode(OffOnWithValidation.OFF, OffOnWithValidation.OFF), false));
        // A missing key and a null value throw IllegalArgumentException with different messages,
        // and in either case no load is started.
        if (!state.contains("watchId")) {
            throw new IllegalArgumentException("Required argument \"watchId\" is missing and does not have an android:defaultValue");
        }
        Object obj = state.get("watchId");
        if (obj != null) {
            this.watchId = ((String)obj);
            // The load is started once per view model, at construction. The second argument is
            // null here, whereas MyWatchViewModel passes its dispatcher in that position.
            uk.e.D(sa.a_2.Q(this), null, null, new CaldaLorLoadJob(this, null), 3);
            return;
        }
        throw new IllegalArgumentException("Argument \"watchId\" is marked as non-null but was passed a null value");
    }
}
