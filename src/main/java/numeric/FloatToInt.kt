package numeric

import kotlin.math.roundToInt

/** The picked weight in whole kilograms, rounded to the nearest as the height's save rounds its centimetres. */
fun floatToInt(value: Float): Int = value.roundToInt()
