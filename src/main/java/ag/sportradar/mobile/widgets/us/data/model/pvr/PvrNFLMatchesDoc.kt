/*
 * Wraps the matches container, which is read from a required data key.
 */
package ag.sportradar.mobile.widgets.us.data.model.pvr

import kotlinx.serialization.Serializable

@Serializable
data class PvrNFLMatchesDoc(
    val data: PvrNFLMatchesDocMatches
)
