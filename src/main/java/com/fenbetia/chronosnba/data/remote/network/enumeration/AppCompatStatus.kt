package com.fenbetia.chronosnba.data.remote.network.enumeration

/**
 * Result of the app-compatibility check (HTTP 200 up to date, 246 update available, 426 update mandatory).
 */
enum class AppCompatStatus {
    UNKNOWN,
    UP_TO_DATE,
    UPDATE_AVAILABLE,
    UPDATE_MANDATORY
}
