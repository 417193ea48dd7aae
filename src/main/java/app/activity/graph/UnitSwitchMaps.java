/*
 * Builds, once at class load, two ordinal-indexed int tables: one maps HorizontalSpeedUnit
 * KILOMETERS_PER_HOUR to 1 and MILES_PER_HOUR to 2, and the other maps ElevationUnit METERS to 1
 * and FEET to 2.
 */
package app.activity.graph;

import com.fenbetia.chronosnba.domain.model.enumeration.ElevationUnit;
import com.fenbetia.chronosnba.domain.model.enumeration.HorizontalSpeedUnit;

// Ordinal lookup tables for switches over HorizontalSpeedUnit and ElevationUnit
public abstract class UnitSwitchMaps {
    public static final int[] $SwitchMap$com$fenbetia$chronosnba$domain$model$enumeration$HorizontalSpeedUnit;
    public static final int[] $SwitchMap$com$fenbetia$chronosnba$domain$model$enumeration$ElevationUnit;

    static {
        // Sized from values(), so any unlisted speed unit keeps 0; a NoSuchFieldError on one
        // constant is swallowed and only leaves its own slot empty.
        int[] speedMapping = new int[HorizontalSpeedUnit.values().length];
        try {
            speedMapping[HorizontalSpeedUnit.KILOMETERS_PER_HOUR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            speedMapping[HorizontalSpeedUnit.MILES_PER_HOUR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenbetia$chronosnba$domain$model$enumeration$HorizontalSpeedUnit = speedMapping;
        // Filled the same way for ElevationUnit; a constant not listed here keeps case 0.
        int[] elevationMapping = new int[ElevationUnit.values().length];
        try {
            elevationMapping[ElevationUnit.METERS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            elevationMapping[ElevationUnit.FEET.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenbetia$chronosnba$domain$model$enumeration$ElevationUnit = elevationMapping;
    }
}
