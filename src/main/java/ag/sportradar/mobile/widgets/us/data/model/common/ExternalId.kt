/*
 * Pairs an identifier with its source; only the source may be omitted.
 */
package ag.sportradar.mobile.widgets.us.data.model.common

import kotlinx.serialization.Serializable

@Serializable
data class ExternalId(val external_id: String, val external_source: Int? = null)
