/*
 * Serializable record of one player's career span, with first and last Season and seasons played,
 * and no defaults on any field.
 */
package ag.sportradar.mobile.widgets.us.data.model

import ag.sportradar.mobile.widgets.us.data.model.common.Season
import kotlinx.serialization.Serializable

@Serializable
data class Career(val _doc: String, val _playerid: Int, val _utid: Int, val firstseason: Season, val lastseason: Season, val seasonsplayed: Int)
