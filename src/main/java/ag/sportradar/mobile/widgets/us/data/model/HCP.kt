package ag.sportradar.mobile.widgets.us.data.model

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so JSON missing any key still decodes.
 */
@Serializable
data class HCP(
    val name: String? = null,
    val id: Int? = null,
    val value: String? = null
) {
    /**
     * The handicap as the odds helper writes it, with its id spelled ID.
     */
    constructor(name: String?, ID: Int, value: String?) : this(name = name, id = ID, value = value)
}
