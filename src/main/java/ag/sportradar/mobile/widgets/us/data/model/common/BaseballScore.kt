/*
 * Holds one team's runs, hits and errors; decoding fails if any of the three is missing.
 */
package ag.sportradar.mobile.widgets.us.data.model.common

import kotlinx.serialization.Serializable

@Serializable
data class BaseballScore(
    val errors: Int,
    val hits: Int,
    val runs: Int
)
