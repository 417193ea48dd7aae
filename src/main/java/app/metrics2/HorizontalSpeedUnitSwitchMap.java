/*
 * Maps HorizontalSpeedUnit ordinals to switch cases, KILOMETERS_PER_HOUR to 1 and MILES_PER_HOUR
 * to 2; unlisted constants, or ones missing at run time, read 0.
 */
package app.metrics2;

import com.fenbetia.chronosnba.domain.model.enumeration.HorizontalSpeedUnit;

public abstract class HorizontalSpeedUnitSwitchMap {
    public static final int[] horizontalSpeedUnitMap;

    static {
        int[] iArr = new int[HorizontalSpeedUnit.values().length];
        try {
            iArr[HorizontalSpeedUnit.KILOMETERS_PER_HOUR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[HorizontalSpeedUnit.MILES_PER_HOUR.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        horizontalSpeedUnitMap = iArr;
    }
}
