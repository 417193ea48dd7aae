package com.fenbetia.tissotble.utils

/**
 * Why the link to the watch dropped, as written to the logs and analytics.
 */
enum class LoggerDisconnectionReason {
    UNKNOWN,
    FROM_APP,
    FROM_WATCH,
    TIMEOUT,
}
