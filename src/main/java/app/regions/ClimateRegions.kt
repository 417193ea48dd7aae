package app.regions

import app.climate.ClimateCandidate
import app.climate.ClimateZoneLoader

/**
 * The bands of the climate map, read once from the app's asset and then kept for every position
 * that is matched against them; null until loaded.
 */
object ClimateRegions {
    @Volatile
    @JvmField
    var candidates: List<ClimateCandidate>? = null

    /** Reads the climate map with [loader] unless it is already loaded. */
    @JvmStatic
    @Synchronized
    fun load(loader: ClimateZoneLoader) {
        if (candidates == null) {
            candidates = loader.load().toList()
        }
    }
}
