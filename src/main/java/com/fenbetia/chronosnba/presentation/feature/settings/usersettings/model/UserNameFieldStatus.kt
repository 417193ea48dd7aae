package com.fenbetia.chronosnba.presentation.feature.settings.usersettings.model

/** Validation status of the first or last name field on the user settings screen. */
enum class UserNameFieldStatus {
    VALID,
    EMPTY,
    CONTAINS_INVALID_CHARACTER
}
