/*
 * Serializable model where a missing outcome key decodes to null.
 */
package ag.sportradar.mobile.widgets.us.data.model

import kotlinx.serialization.Serializable

@Serializable
data class Challenge(val outcome: String? = null)
