package com.fenbetia.chronosnba.presentation.model;

/**
 * The state of a connected app as the connected-apps screens show it: sharing on, sharing off, on but
 * missing the phone permissions it needs, or no state known yet.
 */
public enum WelnoLiaState {
    ENABLED,
    DISABLED,
    MISSING_PERMISSIONS,
    EMPTY
}
