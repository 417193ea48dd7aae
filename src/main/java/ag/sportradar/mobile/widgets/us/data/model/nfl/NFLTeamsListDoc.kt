/*
 * Serializable wrapper whose optional data field defaults to null when missing.
 */
package ag.sportradar.mobile.widgets.us.data.model.nfl

import kotlinx.serialization.Serializable

@Serializable
data class NFLTeamsListDoc(
    val data: NFLTeamsListData? = null
)
