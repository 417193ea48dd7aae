/*
 * Serializable data model in which an Odd holds a list of outcomes, each with nested prices; every
 * field is nullable and defaults to null, so absent keys decode to null.
 */
package ag.sportradar.mobile.widgets.us.data.model

import kotlinx.serialization.Serializable

/**
 * Represents an Odd object.
 */
@Serializable
data class Odd(
    val extra: Float? = null,
    val name: String? = null,
    val outcomes: List<Outcome>? = null,
) {
    /**
     * Each outcome pairs its prices with a probability and a type string.
     */
    @Serializable
    data class Outcome(
        val odds: Odds? = null,
        val probability: Float? = null,
        val type: String? = null,
    ) {
        /**
         * Holds two price fields: eu as text and us as an integer.
         */
        @Serializable
        data class Odds(
            val eu: String? = null,
            val us: Int? = null,
        )
    }
}
