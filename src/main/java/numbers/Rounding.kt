package numbers

import kotlin.math.roundToInt

/** The rounding the profile's height and weight changes are logged with: to the nearest whole number. */
object Rounding {
    fun toRoundedInt(value: Float): Int = value.roundToInt()
}
