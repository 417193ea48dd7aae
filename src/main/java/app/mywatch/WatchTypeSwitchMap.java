/*
 * Builds, once at class load, a WatchType-ordinal table holding 1 and 2 for the two listed
 * constants and 0 elsewhere.
 */
package app.mywatch;

import com.fenbetia.chronosnba.domain.model.WatchType;

// Maps WatchType constants to switch case indices.
public abstract class WatchTypeSwitchMap {
    public static final int[] $SwitchMap$com$fenbetia$chronosnba$domain$model$WatchType;

    static {
        int[] iArr = new int[WatchType.values().length];
        try {
            iArr[WatchType.FenbetiaTTouchConnect.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[WatchType.FenbetiaSportConnect.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$com$fenbetia$chronosnba$domain$model$WatchType = iArr;
    }
}
