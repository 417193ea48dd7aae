/*
 * Mutable holder for a drive's offense side, scoring side and scoring flag.
 */
package ag.sportradar.mobile.widgets.us.domain.models.football

data class AdditionalData(var offenseSide: String? = null, var scoringSide: String? = null, var scoring_drive: Boolean? = null)
