/*
 * Serializable college record whose fields all default to null when missing from the decoded
 * input.
 */
package ag.sportradar.mobile.widgets.us.data.model.common

import kotlinx.serialization.Serializable

@Serializable
data class College(
    val _doc: String? = null,
    val _id: Int? = null,
    val name: String? = null,
    private val mostrecent: Boolean? = null,
    private val most_recent: Boolean? = null
) {
    /**
     * Returns most_recent as decoded, so null when that key was absent.
     */
    fun isMostRecent(): Boolean? = most_recent
}
