/*
 * Serializable pair of a config string and an optional id list; when "ids" is missing from the
 * input it decodes as null.
 */
package ag.sportradar.mobile.widgets.us.data.model

import kotlinx.serialization.Serializable

@Serializable
data class Client constructor(
    val config: String,
    val ids: List<String>? = null
)
