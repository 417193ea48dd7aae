/*
 * Builds three ordinal-indexed tables that number the constants of the watch-side climate zone,
 * hemisphere and update-mode enums, so that switches over them can pick a case by number. Each
 * table is sized to its enum's full constant count and filled with 1-based case numbers in a fixed
 * order. It is then stored in its public static final field.
 */
package app.settings;

import com.fenbetia.tissotble.models.AltimeterDataWatch;

public abstract class ClimateZoneWatchMappings {
    public static final int[] $SwitchMap$com$fenbetia$tissotble$models$AltimeterDataWatch$ClimateZoneWatch$ZoneWatch;
    public static final int[] $SwitchMap$com$fenbetia$tissotble$models$AltimeterDataWatch$ClimateZoneWatch$HemisphereWatch;
    public static final int[] $SwitchMap$com$fenbetia$tissotble$models$AltimeterDataWatch$ClimateZoneWatch$UpdateModeWatch;

    static {
        // Zones are numbered POLAR 1, TEMPERATE 2, ARID 3, TROPICAL 4 and MEDITERRANEAN 5; any
        // other constant keeps 0 and matches no numbered case.
        int[] zoneMap = new int[AltimeterDataWatch.ClimateZoneWatch.ZoneWatch.values().length];
        // A constant absent from the enum at run time raises NoSuchFieldError, which is caught, so
        // only its entry is skipped and the rest of the table still loads.
        try {
            zoneMap[AltimeterDataWatch.ClimateZoneWatch.ZoneWatch.POLAR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            zoneMap[AltimeterDataWatch.ClimateZoneWatch.ZoneWatch.TEMPERATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            zoneMap[AltimeterDataWatch.ClimateZoneWatch.ZoneWatch.ARID.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            zoneMap[AltimeterDataWatch.ClimateZoneWatch.ZoneWatch.TROPICAL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            zoneMap[AltimeterDataWatch.ClimateZoneWatch.ZoneWatch.MEDITERRANEAN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenbetia$tissotble$models$AltimeterDataWatch$ClimateZoneWatch$ZoneWatch = zoneMap;
        // Hemispheres are numbered STANDARD 1, NORTH 2 and SOUTH 3.
        int[] hemisphereMap = new int[AltimeterDataWatch.ClimateZoneWatch.HemisphereWatch.values().length];
        try {
            hemisphereMap[AltimeterDataWatch.ClimateZoneWatch.HemisphereWatch.STANDARD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            hemisphereMap[AltimeterDataWatch.ClimateZoneWatch.HemisphereWatch.NORTH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            hemisphereMap[AltimeterDataWatch.ClimateZoneWatch.HemisphereWatch.SOUTH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenbetia$tissotble$models$AltimeterDataWatch$ClimateZoneWatch$HemisphereWatch = hemisphereMap;
        // Update modes are numbered NOT_SET 1, AUTO 2 and MANUAL 3.
        int[] updateModeMap = new int[AltimeterDataWatch.ClimateZoneWatch.UpdateModeWatch.values().length];
        try {
            updateModeMap[AltimeterDataWatch.ClimateZoneWatch.UpdateModeWatch.NOT_SET.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            updateModeMap[AltimeterDataWatch.ClimateZoneWatch.UpdateModeWatch.AUTO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            updateModeMap[AltimeterDataWatch.ClimateZoneWatch.UpdateModeWatch.MANUAL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenbetia$tissotble$models$AltimeterDataWatch$ClimateZoneWatch$UpdateModeWatch = updateModeMap;
    }
}
