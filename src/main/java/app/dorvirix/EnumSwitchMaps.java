/*
 * Lookup tables that turn enum ordinals into small case numbers for switch statements: DAY, WEEK
 * and MONTH map to 1, 2 and 3, and KILOMETERS and MILES map to 1 and 2. Slots for constants not
 * listed stay 0. Each store is wrapped in a catch of NoSuchFieldError, so a constant that is
 * absent at runtime leaves its slot at 0 and does not fail class initialisation.
 */
package app.dorvirix;

import com.fenbetia.chronosnba.domain.model.enumeration.DistanceUnit;
import com.fenbetia.chronosnba.presentation.feature.dailysteps.dorviRix.GraphType;

public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$com$fenbetia$chronosnba$presentation$feature$dailysteps$dorviRix$GraphType;
    public static final int[] $SwitchMap$com$fenbetia$chronosnba$domain$model$enumeration$DistanceUnit;

    static {
        // The array is sized from the enum's current values, so every ordinal has a slot. For
        // example, WEEK's slot holds 2.
        int[] graphTypeMap = new int[GraphType.values().length];
        try {
            graphTypeMap[GraphType.DAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            graphTypeMap[GraphType.WEEK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            graphTypeMap[GraphType.MONTH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenbetia$chronosnba$presentation$feature$dailysteps$dorviRix$GraphType = graphTypeMap;
        // Same pattern for distance units: KILOMETERS maps to 1 and MILES to 2.
        int[] distanceUnitMap = new int[DistanceUnit.values().length];
        try {
            distanceUnitMap[DistanceUnit.KILOMETERS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            distanceUnitMap[DistanceUnit.MILES.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenbetia$chronosnba$domain$model$enumeration$DistanceUnit = distanceUnitMap;
    }
}
