package ag.sportradar.mobile.widgets.us.data.model

import kotlinx.serialization.Serializable

/**
 * Null defaults let JSON that omits any key still decode.
 */
@Serializable
data class Outcome(
    val _sk: String? = null,
    val id: String? = null,
    val name: String? = null,
    val odds: String? = null,
    val outcomeid: String? = null,
    val tbid: String? = null
) {
    /**
     * An outcome built from parsed odds: type is the outcome's name and eu its decimal odds.
     */
    constructor(id: String?, type: String?, eu: String?) : this(id = id, name = type, odds = eu)
}
