/*
 * Applies each value emitted by a flow to the sensor settings view model's UI state. Each value
 * replaces exactly one of the state's four fields, chosen by the branch the collector was built
 * with, and the new copy is written back to uiState.
 */
package app.sensorsettings.jobs;

import com.fenbetia.chronosnba.domain.model.settings.AltimeterData.ClimateZone.Hemisphere;
import com.fenbetia.chronosnba.domain.model.settings.AltimeterData.ClimateZone.UpdateMode;
import com.fenbetia.chronosnba.domain.model.settings.AltimeterData.ClimateZone.Zone;
import com.fenbetia.chronosnba.presentation.feature.settings.sensorssettings.SensorSettingsViewModel;

import app.settings.MagneticDeclinationData;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;

public final class SensorSettingsCollector implements FlowCollector {
    /**
     * 0 replaces the update mode, 1 the hemisphere, 2 the zone, and any other number the magnetic
     * declination data; the emitted value must be of that type or the cast throws.
     */
    public final int branch;
    public final SensorSettingsViewModel viewModel;

    public SensorSettingsCollector(SensorSettingsViewModel sensorSettingsViewModel, int i) {
        this.branch = i;
        this.viewModel = sensorSettingsViewModel;
    }

    @Override
    public final Object emit(Object updateMode, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int i = this.branch;
        SensorSettingsViewModel sensorSettingsViewModel = this.viewModel;
        switch (i) {
            case 0: {
                UpdateMode updateMode2 = (UpdateMode) updateMode;
                // The last argument marks which fields keep the current state's value. 14 is
                // binary 1110, so the three later fields are kept and only the update mode comes
                // from the argument; 13, 11 and 7 likewise leave only the second, third or fourth
                // field open.
                SensorSettingsUiState state = SensorSettingsUiState.copy$default(sensorSettingsViewModel.getUiState(), updateMode2, null, null, null, 14);
                sensorSettingsViewModel.uiState.setValue(state);
                return unit;
            }
            case 1: {
                Hemisphere hemisphere = (Hemisphere) updateMode;
                SensorSettingsUiState state = SensorSettingsUiState.copy$default(sensorSettingsViewModel.getUiState(), null, hemisphere, null, null, 13);
                sensorSettingsViewModel.uiState.setValue(state);
                return unit;
            }
            case 2: {
                Zone zone = (Zone) updateMode;
                SensorSettingsUiState state = SensorSettingsUiState.copy$default(sensorSettingsViewModel.getUiState(), null, null, zone, null, 11);
                sensorSettingsViewModel.uiState.setValue(state);
                return unit;
            }
            default: {
                MagneticDeclinationData declinationData = (MagneticDeclinationData) updateMode;
                SensorSettingsUiState state = SensorSettingsUiState.copy$default(sensorSettingsViewModel.getUiState(), null, null, null, declinationData, 7);
                sensorSettingsViewModel.uiState.setValue(state);
                return unit;
            }
        }
    }
}
