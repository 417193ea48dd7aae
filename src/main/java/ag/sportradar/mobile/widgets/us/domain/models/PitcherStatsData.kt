/*
 * A pitcher's win, loss and save counts plus ERA, all defaulting to zero.
 */
package ag.sportradar.mobile.widgets.us.domain.models

data class PitcherStatsData(
    var wins: Int = 0,
    var losses: Int = 0,
    var saves: Int = 0,
    var era: Float = 0.0f
)
