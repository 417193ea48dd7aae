/*
 * Serializable inning record whose number defaults to null when the input omits it.
 */
package ag.sportradar.mobile.widgets.us.data.model.common

import kotlinx.serialization.Serializable

@Serializable
data class Inning(
    val number: Int? = null
)
