/*
 * Describes one runner as a serializable record of base numbers, an outcome string and flags.
 */
package ag.sportradar.mobile.widgets.us.data.model.common

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so decoding succeeds when any key is absent.
 */
@Serializable
public data class Runner(
    public val _id: Long? = null,
    public val base: Int? = null,
    public val out_base: Int? = null,
    public val ending_base: Int? = null,
    public val starting_base: Int? = null,

    public val outcome: String? = null,

    public val flags: RunnerFlags? = null
)
