package com.fenbetia.chronosnba.presentation.feature.restoration;

/** Progress of restoring the account's data from the backend. */
public enum RestorationState {
    UNKNOWN,
    PROGRESS,
    SUCCESS,
    ERROR
}
