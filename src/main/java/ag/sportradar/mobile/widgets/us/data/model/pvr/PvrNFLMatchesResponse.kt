/*
 * Root of the response: the list is read from doc.data.matches.
 */
package ag.sportradar.mobile.widgets.us.data.model.pvr

import kotlinx.serialization.Serializable

@Serializable
data class PvrNFLMatchesResponse(
    val doc: PvrNFLMatchesDoc
)
