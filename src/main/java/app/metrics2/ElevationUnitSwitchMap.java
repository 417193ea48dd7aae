/*
 * Maps ElevationUnit ordinals to switch cases, METERS to 1 and FEET to 2; unlisted constants, or
 * ones missing at run time, read 0.
 */
package app.metrics2;

import com.fenbetia.chronosnba.domain.model.enumeration.ElevationUnit;

public abstract class ElevationUnitSwitchMap {
    public static final int[] elevationUnitMap;

    static {
        int[] iArr = new int[ElevationUnit.values().length];
        try {
            iArr[ElevationUnit.METERS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ElevationUnit.FEET.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        elevationUnitMap = iArr;
    }
}
