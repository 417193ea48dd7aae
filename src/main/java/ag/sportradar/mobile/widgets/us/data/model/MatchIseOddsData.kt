/*
 * Kotlinx-serializable model of odds entries keyed by string, each holding optional per-outcome
 * prices and metadata.
 */
package ag.sportradar.mobile.widgets.us.data.model

import kotlinx.serialization.Serializable

/**
 * The odds map has no default, so decoding fails when that key is absent.
 */
@Serializable
data class MatchIseOddsData(
    val odds: Map<String, eOdds>,
) {
    /**
     * Every field defaults to null, so absent keys decode without error.
     */
    @Serializable
    data class eOdds(
        val _doc: String? = null,
        val _mid: String? = null,
        val away: eOdd? = null,
        val draw: eOdd? = null,
        val home: eOdd? = null,
        val over: eOdd? = null,
        val under: eOdd? = null,
        val oddstypeid: Int? = null,
        val extra: String? = null,
        val type: String? = null,
    ) {
        /**
         * The price is kept as the raw string.
         */
        @Serializable
        data class eOdd(
            val odds: String? = null,
        )
    }
}
