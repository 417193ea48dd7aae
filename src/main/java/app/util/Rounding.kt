package app.util

/** The value rounded to the nearest whole number (halves up); NaN gives 0. */
fun toRoundedInt(value: Float): Int = Math.round(value)
