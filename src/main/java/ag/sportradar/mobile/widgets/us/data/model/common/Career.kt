/*
 * Serializable career record in which _doc, _playerid and _utid are required, while both seasons
 * and seasonsplayed default to null.
 */
package ag.sportradar.mobile.widgets.us.data.model.common

import kotlinx.serialization.Serializable

@Serializable
data class Career(
    val _doc: String,
    val _playerid: Int,
    val _utid: Int,
    val firstseason: Season? = null,
    val lastseason: Season? = null,
    val seasonsplayed: Int? = null,
)
