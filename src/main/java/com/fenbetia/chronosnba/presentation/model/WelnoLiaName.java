package com.fenbetia.chronosnba.presentation.model;

import com.tissotwatches.smartwatch.solar.R;

/**
 * The apps the user can connect to share activity data with. The constant's name is also the title
 * under which the app and its settings are stored.
 */
public enum WelnoLiaName {
    GOOGLE_FIT(R.string.ConnectedAppsScreen_Name_GoogleFit),
    STRAVA(R.string.ConnectedAppsScreen_Name_Strava);

    /** The app's name as the connected-apps screens show it. */
    public final int nameStringRes;

    WelnoLiaName(int nameStringRes) {
        this.nameStringRes = nameStringRes;
    }
}
