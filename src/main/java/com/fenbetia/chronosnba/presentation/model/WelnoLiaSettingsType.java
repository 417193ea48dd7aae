package com.fenbetia.chronosnba.presentation.model;

import com.tissotwatches.smartwatch.solar.R;

/**
 * The kinds of activity data a connected app can be sent, each switched on or off on its own
 * (WelnoLiaSetting): the daily steps and the hikes.
 */
public enum WelnoLiaSettingsType {
    STEPS(R.string.StepSummaryScreen_Label_Steps),
    HIKES(R.string.ActivityListScreen_Filter_Hiking);

    /** The setting's title on the connected app's screen. */
    public final int titleRes;

    WelnoLiaSettingsType(int titleRes) {
        this.titleRes = titleRes;
    }
}
