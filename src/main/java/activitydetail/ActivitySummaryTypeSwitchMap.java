/*
 * Maps ActivitySummaryType ordinals to switch case numbers, CHART to 1 and DETAIL to 2, with any
 * other constant left at 0.
 */
package activitydetail;

import com.fenbetia.chronosnba.presentation.feature.activitydetail.ActivitySummaryType;

public abstract class ActivitySummaryTypeSwitchMap {
    public static final int[] $SwitchMap$com$fenbetia$chronosnba$presentation$feature$activitydetail$ActivitySummaryType;

    static {
        int[] iArr = new int[ActivitySummaryType.values().length];
        // A NoSuchFieldError for a constant missing at run time is ignored, which leaves that
        // entry at 0.
        try {
            iArr[ActivitySummaryType.CHART.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ActivitySummaryType.DETAIL.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$com$fenbetia$chronosnba$presentation$feature$activitydetail$ActivitySummaryType = iArr;
    }
}
