/*
 * Serializable set of optional match statistics; the underscored property names are used as the
 * serialized keys, and any absent field becomes null.
 */
package ag.sportradar.mobile.widgets.us.data.model.common

import kotlinx.serialization.Serializable

@Serializable
data class MatchStats(
    val attendance: StatValue? = null,
    val duration: StatValue? = null,
    val lead_changes: StatValue? = null,
    val local_datetime: StatValue? = null,
    val times_tied: StatValue? = null
)
