/*
 * Builds the same KILOMETERS 1, MILES 2 table as DistanceUnitSwitchMap in its own array, so
 * changing one leaves the other as it was.
 */
package app.metrics2;

import com.fenbetia.chronosnba.domain.model.enumeration.DistanceUnit;

public abstract class DistanceUnitSwitchMapAlt {
    public static final int[] distanceUnitMapAlt;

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
        distanceUnitMapAlt = iArr;
    }
}
