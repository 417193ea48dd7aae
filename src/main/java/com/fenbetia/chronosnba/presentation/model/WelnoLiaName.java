package com.fenbetia.chronosnba.presentation.model;

/**
 * The apps the user can connect to share activity data with. The constant's name is also the title
 * under which the app and its settings are stored.
 */
public enum WelnoLiaName {
    GOOGLE_FIT,
    STRAVA
}
