/*
 * Computes the magnetic declination at the current location from the field model held in
 * service.geoMagHelper, then saves it as degrees and minutes in automatic update mode. run writes
 * the position and fractional year into the helper and derives geocentric terms. It then adds up
 * field components over degrees 1 to maxDegree and takes the declination from an atan2 of them.
 * The helper remembers the last height, latitude, longitude and year. On the next call it
 * recomputes the pnm/dpnm tables, the longitude sines and the time-adjusted coefficients only for
 * inputs that changed.
 */
package app.location

import android.location.Location
import app.settings.MagneticDeclinationData
import app.sync.MagneticDeclinationSync
import com.fenbetia.chronosnba.domain.model.settings.CompassData.MagneticDeclinationData.UpdateMode
import com.fenbetia.chronosnba.services.locationprovider.LocationMonitoringWatchSettingsAutoUpdateService
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import app.logging.TogLogger
import java.util.GregorianCalendar
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.floor
import kotlin.math.sign
import kotlin.math.sin
import kotlin.math.sqrt
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

private const val DEGREE_TO_RAD = 0.017453292519943295

class MagneticDeclinationJob(
    private val service: LocationMonitoringWatchSettingsAutoUpdateService,
    private val location: Location,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {

    // Launched as a coroutine block (SettingsUpdateCollector hands it to launch).
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        service.geoMagHelper.run {
            val latitude = location.latitude
            val longitude = location.longitude
            val height = location.altitude

            val calendar = GregorianCalendar()
            val year = calendar.get(GregorianCalendar.YEAR)
            // This gives a fractional year: day 73 of a 365-day year adds 73/365 = 0.2 to the year
            // number.
            val date =
                year + calendar.get(GregorianCalendar.DAY_OF_YEAR) / (if (calendar.isLeapYear(year)) 366.0 else 365.0)

            latitudeDeg = latitude
            longitudeDeg = longitude
            // Location.altitude is in meters, and the model works in kilometers.
            heightKm = height / 1000
            decimalYear = date

            // These are the years since the model's epoch, used to move each coefficient along its
            // rate of change.
            val delta = decimalYear - epochYear

            val longitudeR = longitude * DEGREE_TO_RAD
            val latitudeR = latitude * DEGREE_TO_RAD
            val sinLongitude = sin(longitudeR)
            val sinLat = sin(latitudeR)
            val cosLongitude = cos(longitudeR)
            val cosLat = cos(latitudeR)
            val sinLatSq = sinLat * sinLat
            val cosLatSq = cosLat * cosLat

            var x = 0.0
            var bx = 0.0
            var by = 0.0
            var bz = 0.0

            // Index 1 is set on every call, so the higher entries built from it always start from
            // the current longitude.
            sinLon[1] = sinLongitude
            cosLon[1] = cosLongitude
            // These terms depend only on height and latitude, so they are reused when both match
            // the previous call.
            if (heightKm != prevHeight || latitudeDeg != prevLatitude) {
                val rc = sqrt(aSquared - eSquared * sinLatSq)
                val heightRc = heightKm * rc
                val ratio = (aSquared + heightRc) / (cSquared + heightRc)
                val ct = sinLat / sqrt(ratio * ratio * cosLatSq + sinLatSq)

                sinPhiGeo = ct
                cosPhiGeo = sqrt(1.0 - ct * ct)

                rho = sqrt(
                    (aFourth - rSquared * sinLatSq) / (rc * rc) +
                            (heightRc * 2.0 + heightKm * heightKm)
                )

                val divisor = sqrt((cSquared * sinLatSq) + (aSquared * cosLatSq))
                sTerm = (heightKm + divisor) / rho

                eTerm = eSquared * cosLat * sinLat / (rho * divisor)
            }

            if (longitudeDeg != prevLongitude) {
                // store results in cache to speed up sin/cos computations
                for (m in 2..maxDegree) {
                    sinLon[m] = (sinLon[1] * cosLon[m - 1]) + (sinLon[m - 1] * cosLon[1])
                    cosLon[m] = (cosLon[1] * cosLon[m - 1]) - (sinLon[1] * sinLon[m - 1])
                }
            }

            val ar = referenceRadius / rho
            // par starts at ar² and gains one factor of ar per degree, so at degree n it equals
            // ar^(n+2); at n = 1 that is ar³.
            var par = ar * ar

            for (n in 1..maxDegree) {
                par = par * ar
                for (m in 0..n) {
                    val pnmPrev = pnmPrev
                    val pnm = pnm
                    val dpnm = dpnm

                    if (heightKm != prevHeight || latitudeDeg != prevLatitude) {
                        // Only recalculate pnm and dpnm (expensive operations) if height or latitude has changed
                        if (n == m) {
                            // pnm is flat with 13 slots per order, so entry (n, m) sits at n +
                            // m*13. Diagonal entries are built from the previous diagonal entry.
                            pnm[n + m * 13] = cosPhiGeo * pnm[n - 1 + (m - 1) * 13]
                            dpnm[m][n] = (cosPhiGeo * dpnm[m - 1][n - 1]) + sinPhiGeo * pnm[n - 1 + (m - 1) * 13]
                        }
                        if (n == 1 && m == 0) {
                            pnm[n + m * 13] = sinPhiGeo * pnm[n - 1 + m * 13]
                            dpnm[m][n] = (sinPhiGeo * dpnm[m][n - 1]) - cosPhiGeo * pnm[n - 1 + m * 13]
                        }
                        if (n > 1 && n != m) {
                            // When (n-2, m) lies outside the triangle it is zeroed first, so the
                            // two-term recurrence below reads 0 there. For example, n = 2, m = 1
                            // clears pnm[13].
                            if (m > n - 2) {
                                pnm[n - 2 + m * 13] = 0.0
                                dpnm[m][n - 2] = 0.0
                            }

                            pnm[n + m * 13] =
                                (sinPhiGeo * pnm[n - 1 + m * 13]) -
                                        (pnmPrev[m][n] * pnm[n - 2 + m * 13])

                            dpnm[m][n] =  (sinPhiGeo * dpnm[m][n - 1]) -
                                    cosPhiGeo * pnm[n - 1 + m * 13] - pnmPrev[m][n] * dpnm[m][n - 2]
                        }
                    }

                    // Each coefficient is its base value plus rate times delta. For m ≠ 0, the
                    // partner coefficient is stored mirrored at [n][m-1].
                    if (decimalYear != prevDecimalYear) {
                        // Only set new timespan when it changes.
                        dNormals[m][n] = sumA[m][n] + (sumB[m][n] * delta)
                        if (m != 0) {
                            dNormals[n][m - 1] = sumA[n][m - 1] + (sumB[n][m - 1] * delta)
                        }
                    }

                    val mselect: Double
                    val mselectDerivative: Double

                    // For m = 0 only the index-0 longitude terms apply. Otherwise the coefficient
                    // pair is combined with cos mλ and sin mλ.
                    if (m == 0) {
                        mselect = dNormals[m][n] * cosLon[m]
                        mselectDerivative = dNormals[m][n] * sinLon[m]
                    } else {
                        val dti = dNormals[m][n] * cosLon[m] + dNormals[n][m - 1] * sinLon[m]
                        val dtkj = dNormals[m][n] * sinLon[m] - dNormals[n][m - 1] * cosLon[m]
                        mselect = dti
                        mselectDerivative = dtkj
                    }

                    val scaledPnm = pnm[n + m * 13] * par
                    x -= par * mselect * dpnm[m][n]
                    bx += cosSum[m] * mselectDerivative * scaledPnm
                    by += sinSum[n] * mselect * scaledPnm
                    // Special case at the geographic poles
                    if (cosPhiGeo == 0.0 && m == 1) {
                        // This runs only when cosPhiGeo is exactly 0. It builds a zonal series by
                        // recurrence and adds it into bz, which stands in for bx / cosPhiGeo
                        // below.
                        zonal[n] =
                            if (n == 1) zonal[n - 1] else sinPhiGeo * zonal[n - 1] - pnmPrev[m][n] * zonal[n - 2]
                        bz += cosSum[m] * mselectDerivative * (zonal[n] * par)
                    }
                }
            }

            // Dividing by DEGREE_TO_RAD turns the atan2 result into degrees between -180 and 180.
            // When cosPhiGeo is 0, bz is used, so nothing divides by zero.
            val heading = atan2(if (cosPhiGeo != 0.0) bx / cosPhiGeo else bz, -x * sTerm - by * eTerm) / DEGREE_TO_RAD

            // These are stored only after the sums, so each skip test above compares against the
            // previous call's inputs.
            prevDecimalYear = decimalYear
            prevHeight = heightKm
            prevLatitude = latitudeDeg
            prevLongitude = longitudeDeg

            // Degrees take the sign of the truncated heading, and minutes use the absolute
            // fraction. So -3.75 gives -3 and 45, while -0.5 gives 0 and 30, leaving the sign to
            // isPositive.
            val degrees = heading.toInt().sign * floor(abs(heading)).toInt()
            val minutes = floor(abs(heading - degrees) * 60).toInt()
            TogLogger.logDebug(TogPrivacy.S, "Magnetic declination = $heading -> $degrees°$minutes")

            val magneticDeclinationData = MagneticDeclinationData(
                /* isPositive = */ if (heading > 0) 1 else 0,
                /* degrees = */ degrees,
                /* minutes = */ minutes,
                /* updateMode = */ UpdateMode.AUTO,
            )
            val compassRepository = service.settings
            // run suspends until the sync finishes on the settings dispatcher.
            withContext(compassRepository.dispatcher) {
                MagneticDeclinationSync(compassRepository, magneticDeclinationData).run()
            }
        }
    }
}
