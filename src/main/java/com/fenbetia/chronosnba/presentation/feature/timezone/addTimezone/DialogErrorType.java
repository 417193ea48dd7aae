package com.fenbetia.chronosnba.presentation.feature.timezone.addTimezone;

/**
 * The error dialogs of the add-time-zone screen.
 */
public enum DialogErrorType {
    NO_INTERNET,
    TIMEZONE_ALREADY_EXIST,
    GENERIC_ERROR,
    NO_CITIES,
    CHAR_MISSING
}
