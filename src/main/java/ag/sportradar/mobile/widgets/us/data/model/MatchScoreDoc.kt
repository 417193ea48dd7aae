/*
 * Serializable holder for an optional Match; data is null when the key is absent.
 */
package ag.sportradar.mobile.widgets.us.data.model

import ag.sportradar.mobile.widgets.us.data.model.common.Match
import kotlinx.serialization.Serializable

@Serializable
data class MatchScoreDoc(
    val data: Match? = null,
)
