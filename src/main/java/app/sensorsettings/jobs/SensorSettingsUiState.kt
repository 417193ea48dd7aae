package app.sensorsettings.jobs

import app.settings.MagneticDeclinationData
import com.fenbetia.chronosnba.domain.model.settings.AltimeterData.ClimateZone.Hemisphere
import com.fenbetia.chronosnba.domain.model.settings.AltimeterData.ClimateZone.UpdateMode
import com.fenbetia.chronosnba.domain.model.settings.AltimeterData.ClimateZone.Zone

/** The sensor settings screen's state: the altimeter's climate zone settings and the compass data. */
data class SensorSettingsUiState(
    @JvmField val altimeterMode: UpdateMode,
    @JvmField val altimeterHemisphere: Hemisphere,
    @JvmField val altimeterZone: Zone,
    @JvmField val compassData: MagneticDeclinationData,
) {
    companion object {
        // Each set bit of mask keeps that field from the given state: 1 altimeterMode,
        // 2 altimeterHemisphere, 4 altimeterZone, 8 compassData.
        @JvmStatic
        @JvmName("copy\$default")
        fun copyDefault(state: SensorSettingsUiState, updateMode: UpdateMode?, hemisphere: Hemisphere?, zone: Zone?, magneticDeclinationData: MagneticDeclinationData?, mask: Int): SensorSettingsUiState =
            SensorSettingsUiState(
                (if ((mask and 1) != 0) state.altimeterMode else updateMode)!!,
                (if ((mask and 2) != 0) state.altimeterHemisphere else hemisphere)!!,
                (if ((mask and 4) != 0) state.altimeterZone else zone)!!,
                (if ((mask and 8) != 0) state.compassData else magneticDeclinationData)!!,
            )
    }
}
