/*
 * Decoded location record; every field defaults to null, so JSON missing any of these keys still
 * decodes.
 */
package ag.sportradar.mobile.widgets.us.data.model.nfl

import kotlinx.serialization.Serializable

@Serializable
data class NFLLocation(

    val id: String? = null,
    val sr_id: String? = null,
    val alias: String? = null,
    val yardline: Int? = null
)
