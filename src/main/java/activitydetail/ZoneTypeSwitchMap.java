/*
 * Maps ZoneType ordinals to switch case numbers, ZONE_1 to 1 and ZONE_5 to 2.
 */
package activitydetail;

import com.fenbetia.chronosnba.presentation.feature.activitydetail.ZoneType;

public abstract class ZoneTypeSwitchMap {
    public static final int[] $SwitchMap$com$fenbetia$chronosnba$presentation$feature$activitydetail$ZoneType;

    static {
        int[] iArr = new int[ZoneType.values().length];
        try {
            iArr[ZoneType.ZONE_1.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        // ZONE_5 takes 2, not 5, because numbers follow listing order, and zones not listed here
        // read 0.
        try {
            iArr[ZoneType.ZONE_5.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$com$fenbetia$chronosnba$presentation$feature$activitydetail$ZoneType = iArr;
    }
}
