/*
 * Builds metric unit defaults, each a ConnectedSetting bound to the given wrapper. The eight
 * stored units are centimetres, kilograms, Celsius, kilometres, km/h, metres per minute, metres
 * and hectopascals.
 */
package app.viewmodel.coroutines;

import com.fenbetia.tissotble.models.UnitSettingsWatch;

import app.data.ConnectedSetting;
import app.device.IndexedFlowWrapper;

public final class UnitSettingsDefaults {
    public final ConnectedSetting distanceUnit;
    public final ConnectedSetting elevationUnit;
    public final ConnectedSetting heightUnit;
    public final ConnectedSetting horizontalSpeedUnit;
    public final ConnectedSetting pressureUnit;
    public final ConnectedSetting temperatureUnit;
    public final ConnectedSetting verticalSpeedUnit;
    public final ConnectedSetting weightUnit;

    public UnitSettingsDefaults(IndexedFlowWrapper indexedFlowWrapper) {
        // Each field is final and set only here, so changing a default means editing this
        // constructor; the fields cannot be reassigned after construction.
        this.heightUnit = new ConnectedSetting(UnitSettingsWatch.Height.CM, indexedFlowWrapper);
        this.weightUnit = new ConnectedSetting(UnitSettingsWatch.Weight.KG, indexedFlowWrapper);
        this.temperatureUnit = new ConnectedSetting(UnitSettingsWatch.Temperature.CELSIUS, indexedFlowWrapper);
        new ConnectedSetting(UnitSettingsWatch.Energy.KCAL, indexedFlowWrapper);
        this.distanceUnit = new ConnectedSetting(UnitSettingsWatch.Distance.KM, indexedFlowWrapper);
        this.horizontalSpeedUnit = new ConnectedSetting(UnitSettingsWatch.HorizontalSpeed.KMPH, indexedFlowWrapper);
        this.verticalSpeedUnit = new ConnectedSetting(UnitSettingsWatch.VerticalSpeed.M_MIN, indexedFlowWrapper);
        this.elevationUnit = new ConnectedSetting(UnitSettingsWatch.Elevation.M, indexedFlowWrapper);
        this.pressureUnit = new ConnectedSetting(UnitSettingsWatch.Pressure.HPA, indexedFlowWrapper);
        new ConnectedSetting(UnitSettingsWatch.Angle.DEGREES, indexedFlowWrapper);
    }
}
