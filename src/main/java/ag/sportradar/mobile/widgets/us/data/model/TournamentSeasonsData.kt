/*
 * Serializable wrapper that decodes a tournament's seasons from a single seasons field.
 */
package ag.sportradar.mobile.widgets.us.data.model

import ag.sportradar.mobile.widgets.us.data.model.common.Season
import kotlinx.serialization.Serializable

@Serializable
data class TournamentSeasonsData(val seasons: List<Season>)
