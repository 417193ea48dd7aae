/*
 * View model for the sensor settings of one watch. It reads the required watchId navigation
 * argument, seeds a Compose uiState with fixed defaults, then starts four collector jobs in
 * viewModelScope, each handed this view model. The collectors are launched without a dispatcher,
 * while updateClimateZone starts a SetClimateZoneJob on ioDispatcher. The jobs share uiState
 * through currentState.
 */
package com.fenbetia.chronosnba.presentation.feature.settings.sensorssettings;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.fenbetia.chronosnba.domain.model.settings.AltimeterData.ClimateZone.Hemisphere;
import com.fenbetia.chronosnba.domain.model.settings.AltimeterData.ClimateZone.Zone;

import common.Checks;
import app.alarm.ui.WidgetComposables;
import androidx.compose.runtime.MutableState;
import app.zip.CoroutineLauncher;
import kotlinx.coroutines.CoroutineDispatcher;
import app.sync.AltimeterRepository;
import app.sync.CompassRepository;
import app.sensorsettings.jobs.ClimateZoneCollector;
import app.sensorsettings.jobs.ClimateZoneUpdateModeCollector;
import app.sensorsettings.jobs.HemisphereCollector;
import app.sensorsettings.jobs.MagneticDeclinationCollector;
import app.sensorsettings.jobs.SensorSettingsUiState;
import app.sensorsettings.jobs.SetClimateZoneJob;
import app.settings.MagneticDeclinationData;

import java.util.Map;
import androidx.lifecycle.ViewModelKt;

public final class SensorSettingsViewModel extends ViewModel {
    public final AltimeterRepository altimeterRepository;
    public final CompassRepository compassRepository;
    public final CoroutineDispatcher ioDispatcher;
    public final MutableState uiState;
    /**
     * Taken from the saved state. It is non-null after construction, because the constructor
     * throws otherwise.
     */
    public final String watchId;

    public SensorSettingsViewModel(SavedStateHandle savedStateHandle, AltimeterRepository altimeterRepository, CompassRepository compassRepository, CoroutineDispatcher ioDispatcher) {
        super();
        Checks.checkNotNullParameter(savedStateHandle, "state");
        Checks.checkNotNullParameter(altimeterRepository, "altimeterRepository");
        Checks.checkNotNullParameter(compassRepository, "compassRepository");
        this.altimeterRepository = altimeterRepository;
        this.compassRepository = compassRepository;
        this.ioDispatcher = ioDispatcher;
        Map map = app.dfu.SavedStateMap.of(savedStateHandle);
        // There are two separate failures. A missing "watchId" key fails here. A key that is
        // present but holds null passes this check and fails the null check below.
        if (!map.containsKey("watchId")) {
            throw new IllegalArgumentException("Required argument \"watchId\" is missing and does not have an android:defaultValue");
        }
        String str = (String) savedStateHandle.get("watchId");
        if (str == null) {
            throw new IllegalArgumentException("Argument \"watchId\" is marked as non-null but was passed a null value");
        }
        this.watchId = str;
        // Initial state: AUTO climate-zone update mode, NORTH hemisphere, POLAR zone, and
        // declination data (0, 0, 0) with AUTO update mode. These values stay until something
        // writes uiState.
        com.fenbetia.chronosnba.domain.model.settings.AltimeterData.ClimateZone.UpdateMode.Companion.getClass();
        com.fenbetia.chronosnba.domain.model.settings.AltimeterData.ClimateZone.UpdateMode altimeterData$ClimateZone$UpdateMode = com.fenbetia.chronosnba.domain.model.settings.AltimeterData.ClimateZone.UpdateMode.AUTO;
        Hemisphere.Companion.getClass();
        Hemisphere altimeterData$ClimateZone$Hemisphere = Hemisphere.NORTH;
        Zone.Companion.getClass();
        this.uiState = WidgetComposables.mutableStateOf(new SensorSettingsUiState(altimeterData$ClimateZone$UpdateMode, altimeterData$ClimateZone$Hemisphere, Zone.POLAR, new MagneticDeclinationData(0, 0, 0, com.fenbetia.chronosnba.domain.model.settings.CompassData.MagneticDeclinationData.UpdateMode.AUTO)));
        // uiState is assigned above, before these launches, so the jobs can read currentState from
        // the start.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new ClimateZoneUpdateModeCollector(this, null), 3);
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new HemisphereCollector(this, null), 3);
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new ClimateZoneCollector(this, null), 3);
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new MagneticDeclinationCollector(this, null), 3);
    }

    /**
     * Casts the state value, which assumes every writer stores a SensorSettingsUiState.
     */
    public final SensorSettingsUiState getUiState() {
        return (SensorSettingsUiState) uiState.getValue();
    }

    /** The state the screen shows now; the jobs read it before writing a changed copy. */
    public final SensorSettingsUiState currentState() {
        return getUiState();
    }

    /**
     * Returns at once. The zone goes to SetClimateZoneJob, which runs on ioDispatcher in
     * viewModelScope.
     */
    public final void updateClimateZone(Zone altimeterData$ClimateZone$Zone) {
        Checks.checkNotNullParameter(altimeterData$ClimateZone$Zone, "value");
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), this.ioDispatcher, null, new SetClimateZoneJob(this, altimeterData$ClimateZone$Zone, null), 2);
    }
}
