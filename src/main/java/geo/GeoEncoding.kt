package geo

import kotlin.math.roundToInt

/**
 * Fixed-point encodings of positions for the watch.
 */

/** Degrees as an int of 1e-7 degree units (48.8566 gives 488566000). */
fun Double.toE7Int(): Int = (this * 1e7).roundToInt()

/** The value times [scale], rounded to the nearest int (altitudes are sent in whole metres). */
fun Double.toScaledInt(scale: Double = 1.0): Int = (this * scale).roundToInt()
