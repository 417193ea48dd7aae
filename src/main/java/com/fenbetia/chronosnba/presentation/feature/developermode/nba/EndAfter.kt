package com.fenbetia.chronosnba.presentation.feature.developermode.nba

/**
 * When the fake NBA game of the developer menu ends, as offered in its picker.
 */
enum class EndAfter(val text: String) {
    MANUALLY("Manually"),
    FIVE_MINUTES("After 5 minutes"),
    FIFTEEN_MINUTES("After 15 minutes")
}
