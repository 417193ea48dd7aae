/*
 * Picks a climate zone for the current location and saves it in automatic update mode. run loads
 * the region candidates and gives each one a cosine similarity score. The score compares the point
 * (latitude, longitude, 100) with vectors (start, angle, 100) swept across the candidate's bounds.
 * The best candidate's name is mapped to a zone, the latitude's sign picks the hemisphere, and
 * ClimateZoneSync writes the result.
 */
package app.location

import android.location.Location
import app.climate.ClimateCandidate
import app.climate.ClimateZoneLookup
import app.regions.ClimateRegions
import app.settings.ClimateZone
import app.sync.ClimateZoneSync
import com.fenbetia.chronosnba.domain.model.settings.AltimeterData.ClimateZone.Hemisphere
import com.fenbetia.chronosnba.domain.model.settings.AltimeterData.ClimateZone.UpdateMode
import com.fenbetia.chronosnba.domain.model.settings.AltimeterData.ClimateZone.Zone
import com.fenbetia.chronosnba.services.locationprovider.LocationMonitoringWatchSettingsAutoUpdateService
import kotlin.math.pow
import kotlin.math.sqrt
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ClimateZoneUpdateJob(
    private val service: LocationMonitoringWatchSettingsAutoUpdateService,
    private val location: Location,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {

    // Launched as a coroutine block (SettingsUpdateCollector hands it to launch).
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // Fails fast when the parser has not been injected yet.
        ClimateRegions.load(service.climateZoneParser)
        val latitude = location.latitude
        // The fixed third component 100 keeps both lengths above zero, so the correlation division
        // never divides by zero.
        val point = doubleArrayOf(latitude, location.longitude, 100.0)
        var region = ClimateCandidate(0.0, 0.0, 0.0, "Z")
        var maxCorrelation = 0.0

        ClimateRegions.candidates?.forEach { candidate ->
            var bestAngle = 0.0
            var angle = candidate.lowerBound
            // The angle steps by 0.5 and includes both bounds, so bounds 10 and 11 try 10, 10.5
            // and 11. A lower bound above the upper one tries nothing, and that candidate keeps a
            // score of 0.
            while (angle <= candidate.upperBound) {
                var pointLength = 0.0
                var vectorLength = 0.0
                var dot = 0.0
                point.forEachIndexed { i, pi ->
                    val vi = if (i == 0) candidate.start else if (i == 1) angle else 100.0
                    dot += pi * vi
                    pointLength += pi.pow(2)
                    vectorLength += vi.pow(2)
                }

                // Cosine similarity between the location and the candidate vector
                val correlation = dot / (sqrt(pointLength) * sqrt(vectorLength))
                if (correlation > bestAngle) {
                    bestAngle = correlation
                }

                angle += 0.5
            }
            // The comparison is strict, so on a tie the earlier candidate wins. A score of 0 or
            // below is never chosen, which leaves the placeholder region in place.
            if (bestAngle > maxCorrelation) {
                maxCorrelation = bestAngle
                region = candidate
            }
        }

        // A name missing from the lookup falls back to POLAR.
        var zone = ClimateZoneLookup.zones[region.name.lowercase()] ?: Zone.POLAR
        var hemisphere = Hemisphere.NORTH

        // Latitude 0 counts as north. South of the equator, POLAR is replaced with TEMPERATE.
        if (latitude < 0) {
            hemisphere = Hemisphere.SOUTH
            if (zone == Zone.POLAR) {
                zone = Zone.TEMPERATE
            }
        }


        val climateZone = ClimateZone(
            zone,
            hemisphere,
            UpdateMode.AUTO,
        )

        val altimeterRepository = service.altimeterRepository
        withContext(altimeterRepository.dispatcher) {
            ClimateZoneSync(altimeterRepository, climateZone).run()
        }
    }
}
