/*
 * Serializable PbpEvent for one half; its children list of HalfEvent entries can be reassigned.
 */
package ag.sportradar.mobile.widgets.us.data.model

import kotlinx.serialization.Serializable

@Serializable
data class Half(
    val type: String? = null,
    val half: String? = null,
    var children: List<HalfEvent>? = null
) : PbpEvent()
