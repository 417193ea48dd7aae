/*
 * Holds the decoded list of matches; the matches key must be present.
 */
package ag.sportradar.mobile.widgets.us.data.model.pvr

import kotlinx.serialization.Serializable

@Serializable
data class PvrNFLMatchesDocMatches(
    val matches: List<PvrNFLMatchData>
)
