/*
 * Models each element of the response's doc array, carrying its match entries in data.
 */
package ag.sportradar.mobile.widgets.us.data.model.pvr

import kotlinx.serialization.Serializable

@Serializable
data class PvrMatchesDoc(
    val data: List<PvrMatchData>
)
