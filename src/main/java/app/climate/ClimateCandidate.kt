package app.climate

/**
 * One band of the climate map: at latitude [start], the longitudes from [lowerBound] to
 * [upperBound] have the Koeppen-Geiger climate [name] (e.g. "Cfb").
 */
data class ClimateCandidate(
    val start: Double,
    val lowerBound: Double,
    val upperBound: Double,
    val name: String,
)
