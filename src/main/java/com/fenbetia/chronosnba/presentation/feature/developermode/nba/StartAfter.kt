package com.fenbetia.chronosnba.presentation.feature.developermode.nba

/**
 * When the fake NBA game of the developer menu starts, as offered in its picker.
 */
enum class StartAfter(val text: String) {
    IMMEDIATELY("Immediately"),
    ONE_MINUTE("After 1 minute"),
    FIVE_MINUTES("After 5 minutes");

    /** The delay before the game starts, in seconds. */
    val seconds: Long
        get() = when (this) {
            IMMEDIATELY -> 0L
            ONE_MINUTE -> 60L
            FIVE_MINUTES -> 300L
        }
}
