package app.sensorsettings.jobs;

import com.fenbetia.chronosnba.domain.model.settings.AltimeterData.ClimateZone.Hemisphere;
import com.fenbetia.chronosnba.domain.model.settings.AltimeterData.ClimateZone.UpdateMode;
import com.fenbetia.chronosnba.domain.model.settings.AltimeterData.ClimateZone.Zone;

import app.settings.MagneticDeclinationData;
import dl.b_2;

/**
 * Holds the altimeter and compass settings as one value; all four fields are required on every
 * construction.
 */
public final class SensorSettingsUiState {
    public final UpdateMode altimeterMode;
    public final Hemisphere altimeterHemisphere;
    public final Zone altimeterZone;
    public final MagneticDeclinationData compassData;

    public SensorSettingsUiState(UpdateMode altimeterMode, Hemisphere altimeterHemisphere, Zone altimeterZone, MagneticDeclinationData compassData) {
        b_2.m(altimeterMode, "altimeterMode");
        b_2.m(altimeterHemisphere, "altimeterHemisphere");
        b_2.m(altimeterZone, "altimeterZone");
        b_2.m(compassData, "compassData");
        this.altimeterMode = altimeterMode;
        this.altimeterHemisphere = altimeterHemisphere;
        this.altimeterZone = altimeterZone;
        this.compassData = compassData;
    }

    /**
     * Mask bits choose which arguments fall back to the current state: 1 is mode, 2 is hemisphere,
     * 4 is zone and 8 is compass data. For example, mask 14 uses the given mode and copies the
     * other three.
     */
    public static SensorSettingsUiState copy$default(SensorSettingsUiState state, UpdateMode updateMode, Hemisphere hemisphere, Zone zone, MagneticDeclinationData magneticDeclinationData, int i) {
        if ((i & 1) != 0) {
            updateMode = state.altimeterMode;
        }
        if ((i & 2) != 0) {
            hemisphere = state.altimeterHemisphere;
        }
        if ((i & 4) != 0) {
            zone = state.altimeterZone;
        }
        if ((i & 8) != 0) {
            magneticDeclinationData = state.compassData;
        }
        // A null state throws here, before any field is read.
        state.getClass();
        b_2.m(updateMode, "altimeterMode");
        b_2.m(hemisphere, "altimeterHemisphere");
        b_2.m(zone, "altimeterZone");
        b_2.m(magneticDeclinationData, "compassData");
        return new SensorSettingsUiState(updateMode, hemisphere, zone, magneticDeclinationData);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SensorSettingsUiState)) {
            return false;
        }
        SensorSettingsUiState sensorSettingsUiState = (SensorSettingsUiState) obj;
        // The three enum fields compare by identity, and only compassData goes through b_2.e.
        if (this.altimeterMode != sensorSettingsUiState.altimeterMode) {
            return false;
        }
        if (this.altimeterHemisphere != sensorSettingsUiState.altimeterHemisphere) {
            return false;
        }
        return this.altimeterZone == sensorSettingsUiState.altimeterZone && b_2.e(this.compassData, sensorSettingsUiState.compassData);
    }

    public final int hashCode() {
        // Folds with 31: ((mode*31 + hemisphere)*31 + zone)*31 + compassData. Keep it in step with
        // equals when fields change.
        return this.compassData.hashCode() + ((this.altimeterZone.hashCode() + ((this.altimeterHemisphere.hashCode() + (this.altimeterMode.hashCode() * 31)) * 31)) * 31);
    }

    public final String toString() {
        return "SensorSettingsUiState(altimeterMode=" + this.altimeterMode + ", altimeterHemisphere=" + this.altimeterHemisphere + ", altimeterZone=" + this.altimeterZone + ", compassData=" + this.compassData + ")";
    }

}
