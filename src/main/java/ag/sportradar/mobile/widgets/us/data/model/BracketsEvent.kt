/*
 * Serializable wrapper whose single required data field holds the bracket payload.
 */
package ag.sportradar.mobile.widgets.us.data.model

import kotlinx.serialization.Serializable

@Serializable
data class BracketsEvent(
    val data: BracketsData
)
