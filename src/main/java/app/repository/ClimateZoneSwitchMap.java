/*
 * Builds three lookup tables, one for each nested enum of AltimeterData.ClimateZone, that turn a
 * constant's ordinal into a small fixed case number. The static block runs once, when the class is
 * first used. Each table is sized from the enum's values(), filled by ordinal, and only then
 * published in its static field. Case numbers start at 1, so a slot left at 0 belongs to a
 * constant with no case.
 */
package app.repository;

import com.fenbetia.chronosnba.domain.model.settings.AltimeterData;

/* Maps the climate zone enum ordinals to switch case indices. */
public abstract class ClimateZoneSwitchMap {
    /**
     * Indexed by Zone ordinal and holding 1 to 5 for POLAR, TEMPERATE, ARID, TROPICAL and
     * MEDITERRANEAN in the order the assignments below list them, whatever their ordinals are.
     */
    public static final int[] $SwitchMap$com$fenbetia$chronosnba$domain$model$settings$AltimeterData$ClimateZone$Zone;
    public static final int[] $SwitchMap$com$fenbetia$chronosnba$domain$model$settings$AltimeterData$ClimateZone$Hemisphere;
    public static final int[] $SwitchMap$com$fenbetia$chronosnba$domain$model$settings$AltimeterData$ClimateZone$UpdateMode;

    static {
        int[] zones = new int[AltimeterData.ClimateZone.Zone.values().length];
        // Each assignment has its own try, so a constant missing from the enum at run time raises
        // NoSuchFieldError for that slot only. That slot stays 0 and the other slots are still
        // filled.
        try {
            zones[AltimeterData.ClimateZone.Zone.POLAR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            zones[AltimeterData.ClimateZone.Zone.TEMPERATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            zones[AltimeterData.ClimateZone.Zone.ARID.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            zones[AltimeterData.ClimateZone.Zone.TROPICAL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            zones[AltimeterData.ClimateZone.Zone.MEDITERRANEAN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenbetia$chronosnba$domain$model$settings$AltimeterData$ClimateZone$Zone = zones;
        // Hemisphere table: STANDARD maps to 1, NORTH to 2 and SOUTH to 3, written at each
        // constant's ordinal.
        int[] hemispheres = new int[AltimeterData.ClimateZone.Hemisphere.values().length];
        try {
            hemispheres[AltimeterData.ClimateZone.Hemisphere.STANDARD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            hemispheres[AltimeterData.ClimateZone.Hemisphere.NORTH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            hemispheres[AltimeterData.ClimateZone.Hemisphere.SOUTH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenbetia$chronosnba$domain$model$settings$AltimeterData$ClimateZone$Hemisphere = hemispheres;
        // UpdateMode table built the same way: NOT_SET maps to 1, AUTO to 2 and MANUAL to 3.
        int[] updateModes = new int[AltimeterData.ClimateZone.UpdateMode.values().length];
        try {
            updateModes[AltimeterData.ClimateZone.UpdateMode.NOT_SET.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            updateModes[AltimeterData.ClimateZone.UpdateMode.AUTO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            updateModes[AltimeterData.ClimateZone.UpdateMode.MANUAL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenbetia$chronosnba$domain$model$settings$AltimeterData$ClimateZone$UpdateMode = updateModes;
    }
}
