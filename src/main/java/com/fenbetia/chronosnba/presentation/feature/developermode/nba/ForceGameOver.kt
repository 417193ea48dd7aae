package com.fenbetia.chronosnba.presentation.feature.developermode.nba

/**
 * Whether the fake NBA game is sent to the watch as already over.
 */
enum class ForceGameOver(val text: String) {
    NO("No"),
    YES("Yes")
}
