package rounding

import kotlin.math.roundToInt

/** The nearest int; halves round up (0.5 gives 1, -0.5 gives 0). */
fun Float.roundToNearestInt(): Int = roundToInt()
