package com.fenbetia.chronosnba.presentation.model;

/**
 * The kinds of activity data a connected app can be sent, each switched on or off on its own
 * (WelnoLiaSetting): the daily steps and the hikes.
 */
public enum WelnoLiaSettingsType {
    STEPS,
    HIKES
}
