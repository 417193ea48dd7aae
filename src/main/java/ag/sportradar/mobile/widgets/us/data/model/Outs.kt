/*
 * Serializable holder of three optional out counts, each null when missing from input.
 */
package ag.sportradar.mobile.widgets.us.data.model

import kotlinx.serialization.Serializable

@Serializable
data class Outs(
    val entering: Int? = null,
    val outs_after: Int? = null,
    val recorded: Int? = null
)
