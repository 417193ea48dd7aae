/*
 * Builds, once at class load, two ordinal-indexed int tables: one maps HorizontalSpeedUnit
 * KILOMETERS_PER_HOUR to 1 and MILES_PER_HOUR to 2, and the other maps DistanceUnit KILOMETERS to
 * 1 and MILES to 2.
 */
package app.activity.graph;

import com.fenbetia.chronosnba.domain.model.enumeration.DistanceUnit;
import com.fenbetia.chronosnba.domain.model.enumeration.HorizontalSpeedUnit;

// Ordinal lookup tables for switches over HorizontalSpeedUnit and DistanceUnit
public abstract class SpeedDistanceSwitchMap {
    public static final int[] $SwitchMap$com$fenbetia$chronosnba$domain$model$enumeration$HorizontalSpeedUnit;
    public static final int[] $SwitchMap$com$fenbetia$chronosnba$domain$model$enumeration$DistanceUnit;

    static {
        // Sized from values(), so any unlisted speed unit keeps 0; each try block keeps a missing
        // constant from stopping the rest.
        int[] speedMapping = new int[HorizontalSpeedUnit.values().length];
        try {
            speedMapping[HorizontalSpeedUnit.KILOMETERS_PER_HOUR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            speedMapping[HorizontalSpeedUnit.MILES_PER_HOUR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenbetia$chronosnba$domain$model$enumeration$HorizontalSpeedUnit = speedMapping;
        // Filled the same way as the speed table; KILOMETERS and MILES share case numbers with
        // their speed counterparts, but the two tables are independent.
        int[] distanceMapping = new int[DistanceUnit.values().length];
        try {
            distanceMapping[DistanceUnit.KILOMETERS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            distanceMapping[DistanceUnit.MILES.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenbetia$chronosnba$domain$model$enumeration$DistanceUnit = distanceMapping;
    }
}
