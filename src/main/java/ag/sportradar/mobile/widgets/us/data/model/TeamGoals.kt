/*
 * Serializable wrapper around a single integer goals count.
 */
package ag.sportradar.mobile.widgets.us.data.model

import kotlinx.serialization.Serializable

@Serializable
data class TeamGoals(
    val goals: Int
)
