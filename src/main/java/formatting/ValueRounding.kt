package formatting

import kotlin.math.roundToInt

/** A measured value (height, weight...) rounded to the nearest whole number for display. */
fun roundValue(value: Float): Int = value.roundToInt()
