/*
 * Serializable name and value pair; outside this module, instances come only from deserialization
 * or copy.
 */
package ag.sportradar.mobile.widgets.us.data.model

import kotlinx.serialization.Serializable

@Serializable
data class Config internal constructor(
    val name: String,
    val value: Value
)
