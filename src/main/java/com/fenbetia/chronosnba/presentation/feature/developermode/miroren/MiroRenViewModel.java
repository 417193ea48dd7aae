/*
 * Loads three lean-management limits from the developer preferences into the screen state once, at
 * construction. getPreferences gives callers the preferences store these values come from.
 */
package com.fenbetia.chronosnba.presentation.feature.developermode.miroren;

import com.fenbetia.chronosnba.base.BaseViewModel;

import app.device3.DeviceSettings;

import dl.b_2;

import app.alarm.ui.p_2;

import app.miroren.MiroRenUiState;

import androidx.compose.runtime.MutableState;

public final class MiroRenViewModel extends BaseViewModel {
    public final DeviceSettings developerModeRepository;
    public final MutableState<MiroRenUiState> settingsState;

    public MiroRenViewModel(DeviceSettings developerModeRepository) {
        b_2.m(developerModeRepository, "developerModeRepository");
        this.developerModeRepository = developerModeRepository;
        // Any missing key falls back to its default: 115 thumbnails, 15 created activity points
        // and 15 accessed activity points. The arguments are passed in that order to
        // MiroRenUiState.
        this.settingsState = p_2.n1(new MiroRenUiState(developerModeRepository.getPreferences().getInt("NB_LAST_CREATED_THUMBNAIL_TO_KEEP", 115), developerModeRepository.getPreferences().getInt("NB_LAST_CREATED_ACTIVITY_POINTS_TO_KEEP", 15), developerModeRepository.getPreferences().getInt("NB_LAST_ACCESSED_ACTIVITY_POINTS_TO_KEEP", 15)));
    }

    /** The developer preferences the lean management limits are stored in. */
    public final android.content.SharedPreferences getPreferences() {
        return developerModeRepository.getPreferences();
    }
}
