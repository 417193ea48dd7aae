/*
 * Maps DistanceUnit ordinals to switch cases, KILOMETERS to 1 and MILES to 2; unlisted constants,
 * or ones missing at run time, read 0.
 */
package app.metrics2;

import com.fenbetia.chronosnba.domain.model.enumeration.DistanceUnit;

public abstract class DistanceUnitSwitchMap {
    public static final int[] distanceUnitMap;

    static {
        int[] iArr = new int[DistanceUnit.values().length];
        try {
            iArr[DistanceUnit.KILOMETERS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[DistanceUnit.MILES.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        distanceUnitMap = iArr;
    }
}
