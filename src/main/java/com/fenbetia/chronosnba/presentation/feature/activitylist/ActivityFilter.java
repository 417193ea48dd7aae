package com.fenbetia.chronosnba.presentation.feature.activitylist;

import com.fenbetia.chronosnba.domain.model.enumeration.ActivityType;
import com.tissotwatches.smartwatch.solar.R;

/**
 * Filter of the activity list: every activity, or one activity type. res is the label of the
 * filter's chip.
 */
public enum ActivityFilter {
    ALL(R.string.ActivityListScreen_Filter_All),
    HIKING(R.string.ActivityListScreen_Filter_Hiking),
    RUNNING(R.string.ActivityListScreen_Filter_Running),
    CYCLING(R.string.ActivityListScreen_Filter_Cycling),
    WORKOUT(R.string.ActivityListScreen_Filter_Workout);

    public final int res;

    ActivityFilter(int res) {
        this.res = res;
    }

    /**
     * The activity type this filter keeps. ALL keeps every type and has none of its own, so it
     * gives UNKNOWN (callers test ALL before converting).
     */
    public final ActivityType convert() {
        switch (this) {
            case HIKING:
                return ActivityType.HIKING;
            case RUNNING:
                return ActivityType.RUNNING;
            case CYCLING:
                return ActivityType.CYCLING;
            case WORKOUT:
                return ActivityType.WORKOUT;
            default:
                return ActivityType.UNKNOWN;
        }
    }
}
