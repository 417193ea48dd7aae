/*
 * Serializable holder of string time values plus a running flag; absent keys decode to null or
 * false.
 */
package ag.sportradar.mobile.widgets.us.data.model.common

import kotlinx.serialization.Serializable

@Serializable
data class TimeInfo(
    val ended: String? = null,
    val injurytime: String? = null,
    val played: String? = null,
    val remaining: String? = null,
    val running: Boolean = false,
    val started: String? = null,
)
