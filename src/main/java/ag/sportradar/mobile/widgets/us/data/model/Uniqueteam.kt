/*
 * Serializable record with a required id, while a missing name decodes as null.
 */
package ag.sportradar.mobile.widgets.us.data.model

import kotlinx.serialization.Serializable

@Serializable
data class Uniqueteam(
    val id: Long,
    val name: String? = null,
)
