package app.sensorsettings.jobs

import app.settings.MagneticDeclinationData
import com.fenbetia.chronosnba.domain.model.settings.AltimeterData.ClimateZone.Hemisphere
import com.fenbetia.chronosnba.domain.model.settings.AltimeterData.ClimateZone.UpdateMode
import com.fenbetia.chronosnba.domain.model.settings.AltimeterData.ClimateZone.Zone

/** The same settings with the named values replaced, as the jobs write them back. */
fun SensorSettingsUiState.copy(
    altimeterMode: UpdateMode = this.altimeterMode,
    altimeterHemisphere: Hemisphere = this.altimeterHemisphere,
    altimeterZone: Zone = this.altimeterZone,
    compassData: MagneticDeclinationData = this.compassData,
): SensorSettingsUiState = SensorSettingsUiState(altimeterMode, altimeterHemisphere, altimeterZone, compassData)
