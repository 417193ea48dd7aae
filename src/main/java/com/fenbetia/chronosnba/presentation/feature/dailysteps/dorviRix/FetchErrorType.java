package com.fenbetia.chronosnba.presentation.feature.dailysteps.dorviRix;

/**
 * Why the steps history could not be fetched. No caller names a constant yet: these two cover a
 * network failure and any other failure.
 */
public enum FetchErrorType {
    NETWORK,
    UNKNOWN
}
