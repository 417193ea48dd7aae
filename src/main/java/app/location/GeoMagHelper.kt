package app.location

import android.hardware.GeomagneticField
import java.util.GregorianCalendar
import kotlin.math.sqrt

/**
 * State of the spherical-harmonic magnetic field model that MagneticDeclinationJob evaluates.
 *
 * The model's coefficients are not kept here: they are Android's own (android.hardware.GeomagneticField,
 * the World Magnetic Model the platform ships), read once from that class and Schmidt-normalised into
 * the layout the job's recursion uses. The prev* fields cache the last evaluated position and date, so
 * the job recomputes only what changed between two runs.
 */
class GeoMagHelper {

    // WGS84 ellipsoid and the model's reference radius, in km
    private val semiMajorAxis = 6378.137
    private val semiMinorAxis = 6356.7523142
    val referenceRadius = 6371.2

    val aSquared = semiMajorAxis * semiMajorAxis
    val cSquared = semiMinorAxis * semiMinorAxis
    val eSquared = aSquared - cSquared
    val aFourth = aSquared * aSquared
    val rSquared = aFourth - cSquared * cSquared

    private val gCoeff: Array<FloatArray> = platformTable("G_COEFF")
    private val hCoeff: Array<FloatArray> = platformTable("H_COEFF")
    private val deltaG: Array<FloatArray> = platformTable("DELTA_G")
    private val deltaH: Array<FloatArray> = platformTable("DELTA_H")

    /** Highest degree of the model (12 for the WMM). */
    val maxDegree: Int = gCoeff.size - 1

    /** Model epoch as a fractional year, e.g. 2020.0. */
    val epochYear: Double = platformEpochYear()

    private val size = maxDegree + 1

    // Position and date of the current evaluation
    var latitudeDeg = 0.0
    var longitudeDeg = 0.0
    var heightKm = 0.0
    var decimalYear = 0.0

    // Position and date of the last completed evaluation; -1000 means none yet
    var prevLatitude = -1000.0
    var prevLongitude = -1000.0
    var prevHeight = -1000.0
    var prevDecimalYear = -1000.0

    // Geocentric terms, kept between runs at the same height and latitude
    var sinPhiGeo = 0.0
    var cosPhiGeo = 0.0
    var rho = 0.0
    var sTerm = 0.0
    var eTerm = 0.0

    /** sin(m·λ) and cos(m·λ); entry 0 is the constant term. */
    val sinLon = DoubleArray(size).also { it[0] = 0.0 }
    val cosLon = DoubleArray(size).also { it[0] = 1.0 }

    /** Associated Legendre functions, flattened as n + m * 13. */
    val pnm = DoubleArray(13 * 13).also { it[0] = 1.0 }

    /** Derivatives of the Legendre functions, [m][n]. */
    val dpnm = Array(size) { DoubleArray(size) }

    /** Recursion constants of the Legendre functions, [m][n]. */
    val pnmPrev = Array(size) { DoubleArray(size) }

    /** Normalised main-field coefficients: g at [m][n], h at [n][m-1]. */
    val sumA = Array(size) { DoubleArray(size) }

    /** Normalised secular-variation coefficients, same layout as sumA. */
    val sumB = Array(size) { DoubleArray(size) }

    /** Coefficients at the evaluated date, same layout as sumA. */
    val dNormals = Array(size) { DoubleArray(size) }

    /** Order factors m. */
    val cosSum = DoubleArray(size + 1) { it.toDouble() }

    /** Degree factors n + 1. */
    val sinSum = DoubleArray(size + 1) { it + 1.0 }

    /** Legendre values used at the geographic poles. */
    val zonal = DoubleArray(size).also { it[0] = 1.0 }

    init {
        // Schmidt quasi-normalisation of the platform's Gauss coefficients
        val norm = DoubleArray(13 * 13)
        norm[0] = 1.0
        for (n in 1..maxDegree) {
            norm[n] = norm[n - 1] * (2 * n - 1) / n
            var j = 2.0
            for (m in 0..n) {
                pnmPrev[m][n] = ((n - 1) * (n - 1) - m * m).toDouble() / ((2 * n - 1) * (2 * n - 3)).toDouble()
                if (m > 0) {
                    val factor = ((n - m + 1) * j) / (n + m)
                    norm[n + m * 13] = norm[n + (m - 1) * 13] * sqrt(factor)
                    j = 1.0
                    sumA[n][m - 1] = norm[n + m * 13] * hCoeff[n][m]
                    sumB[n][m - 1] = norm[n + m * 13] * deltaH[n][m]
                }
                sumA[m][n] = norm[n + m * 13] * gCoeff[n][m]
                sumB[m][n] = norm[n + m * 13] * deltaG[n][m]
            }
        }
        pnmPrev[1][1] = 0.0
    }

    private companion object {
        @Suppress("UNCHECKED_CAST")
        fun platformTable(name: String): Array<FloatArray> =
            GeomagneticField::class.java.getDeclaredField(name).let {
                it.isAccessible = true
                it.get(null) as Array<FloatArray>
            }

        fun platformEpochYear(): Double {
            val baseTime = GeomagneticField::class.java.getDeclaredField("BASE_TIME").let {
                it.isAccessible = true
                it.getLong(null)
            }
            val calendar = GregorianCalendar().apply { timeInMillis = baseTime }
            val year = calendar.get(GregorianCalendar.YEAR)
            return year + (calendar.get(GregorianCalendar.DAY_OF_YEAR) - 1) /
                (if (calendar.isLeapYear(year)) 366.0 else 365.0)
        }
    }
}
