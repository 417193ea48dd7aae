/*
 * Serializable record of three required integers; decoding fails when any field is missing.
 */
package ag.sportradar.mobile.widgets.us.data.model.common

import kotlinx.serialization.Serializable

@Serializable
data class H2hdefault(
    val matchid: Int,
    val teamidaway: Int,
    val teamidhome: Int
)
