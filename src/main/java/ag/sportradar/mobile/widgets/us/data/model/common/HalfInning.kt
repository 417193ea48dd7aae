/*
 * Serializable holder for one optional type string, null when the field is absent.
 */
package ag.sportradar.mobile.widgets.us.data.model.common

import kotlinx.serialization.Serializable

@Serializable
data class HalfInning(
    val type: String? = null
)
