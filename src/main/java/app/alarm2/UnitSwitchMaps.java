/*
 * Builds eight ordinal-to-case tables, one per watch unit enum, so switches over height, weight,
 * distance, elevation, horizontal speed, pressure, temperature and vertical speed can branch on
 * small fixed numbers. Each table is sized to its enum's values() length and indexed by ordinal.
 * Listed constants get case numbers from 1 upward in the order written, and any other slot stays
 * 0. All tables are filled once in the static initializer, before the public fields can be read.
 */
package app.alarm2;

import com.fenbetia.tissotble.models.UnitSettingsWatch;

/** Ordinal lookup tables for switches over the watch unit enums. */
public abstract class UnitSwitchMaps {
    public static final int[] $SwitchMap$com$fenbetia$tissotble$models$UnitSettingsWatch$Height;
    public static final int[] $SwitchMap$com$fenbetia$tissotble$models$UnitSettingsWatch$Weight;
    public static final int[] $SwitchMap$com$fenbetia$tissotble$models$UnitSettingsWatch$Distance;
    public static final int[] $SwitchMap$com$fenbetia$tissotble$models$UnitSettingsWatch$Elevation;
    public static final int[] $SwitchMap$com$fenbetia$tissotble$models$UnitSettingsWatch$HorizontalSpeed;
    public static final int[] $SwitchMap$com$fenbetia$tissotble$models$UnitSettingsWatch$Pressure;
    public static final int[] $SwitchMap$com$fenbetia$tissotble$models$UnitSettingsWatch$Temperature;
    public static final int[] $SwitchMap$com$fenbetia$tissotble$models$UnitSettingsWatch$VerticalSpeed;

    static {
        // Height maps CM to case 1 and FEET_AND_INCH to case 2; for example, if FEET_AND_INCH had
        // ordinal 0, heightMap[0] would become 2.
        int[] heightMap = new int[UnitSettingsWatch.Height.values().length];
        // Each store is wrapped in its own catch of NoSuchFieldError, so a constant missing from
        // the enum at run time leaves that slot 0 instead of aborting class initialization and the
        // remaining tables.
        try {
            heightMap[UnitSettingsWatch.Height.CM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            heightMap[UnitSettingsWatch.Height.FEET_AND_INCH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenbetia$tissotble$models$UnitSettingsWatch$Height = heightMap;
        // Weight maps KG to 1 and LB to 2; the distance table below follows the same pattern with
        // KM 1 and MI 2.
        int[] weightMap = new int[UnitSettingsWatch.Weight.values().length];
        try {
            weightMap[UnitSettingsWatch.Weight.KG.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            weightMap[UnitSettingsWatch.Weight.LB.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenbetia$tissotble$models$UnitSettingsWatch$Weight = weightMap;
        int[] distanceMap = new int[UnitSettingsWatch.Distance.values().length];
        try {
            distanceMap[UnitSettingsWatch.Distance.KM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            distanceMap[UnitSettingsWatch.Distance.MI.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenbetia$tissotble$models$UnitSettingsWatch$Distance = distanceMap;
        // Case numbers follow the order written here, not unit size or enum order: FT is 1 and M
        // is 2 for elevation, and MPH is 1 before KMPH for horizontal speed.
        int[] elevationMap = new int[UnitSettingsWatch.Elevation.values().length];
        try {
            elevationMap[UnitSettingsWatch.Elevation.FT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            elevationMap[UnitSettingsWatch.Elevation.M.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenbetia$tissotble$models$UnitSettingsWatch$Elevation = elevationMap;
        int[] horizontalSpeedMap = new int[UnitSettingsWatch.HorizontalSpeed.values().length];
        try {
            horizontalSpeedMap[UnitSettingsWatch.HorizontalSpeed.MPH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            horizontalSpeedMap[UnitSettingsWatch.HorizontalSpeed.KMPH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenbetia$tissotble$models$UnitSettingsWatch$HorizontalSpeed = horizontalSpeedMap;
        // Pressure has four cases: MBAR 1, MMHG 2, INHG 3, HPA 4.
        int[] pressureMap = new int[UnitSettingsWatch.Pressure.values().length];
        try {
            pressureMap[UnitSettingsWatch.Pressure.MBAR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            pressureMap[UnitSettingsWatch.Pressure.MMHG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            pressureMap[UnitSettingsWatch.Pressure.INHG.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            pressureMap[UnitSettingsWatch.Pressure.HPA.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenbetia$tissotble$models$UnitSettingsWatch$Pressure = pressureMap;
        // Temperature maps CELSIUS to 1 and FAHRENHEIT to 2.
        int[] temperatureMap = new int[UnitSettingsWatch.Temperature.values().length];
        try {
            temperatureMap[UnitSettingsWatch.Temperature.CELSIUS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            temperatureMap[UnitSettingsWatch.Temperature.FAHRENHEIT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenbetia$tissotble$models$UnitSettingsWatch$Temperature = temperatureMap;
        // Vertical speed has six cases, metres first and then feet: M_S 1, M_MIN 2, M_H 3, FT_MIN
        // 4, FT_S 5, FT_H 6.
        int[] verticalSpeedMap = new int[UnitSettingsWatch.VerticalSpeed.values().length];
        try {
            verticalSpeedMap[UnitSettingsWatch.VerticalSpeed.M_S.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            verticalSpeedMap[UnitSettingsWatch.VerticalSpeed.M_MIN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            verticalSpeedMap[UnitSettingsWatch.VerticalSpeed.M_H.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            verticalSpeedMap[UnitSettingsWatch.VerticalSpeed.FT_MIN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            verticalSpeedMap[UnitSettingsWatch.VerticalSpeed.FT_S.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            verticalSpeedMap[UnitSettingsWatch.VerticalSpeed.FT_H.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        // Each field is assigned only after its array is fully filled, and class initialization
        // completes before other code can read these fields.
        $SwitchMap$com$fenbetia$tissotble$models$UnitSettingsWatch$VerticalSpeed = verticalSpeedMap;
    }
}
