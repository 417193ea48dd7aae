// R8 merge target; the member called here rounds a measurement for display.
package crypto.chacha

import kotlin.math.roundToInt

object r_2 {

    /** The value rounded to the nearest whole number (halves round up: 177.5 gives 178). */
    @JvmStatic
    fun p(value: Float): Int = value.roundToInt()

    /** A map holding the one entry (kotlin.collections.mapOf(pair)). */
    @JvmStatic
    fun <K, V> j(pair: Pair<K, V>): Map<K, V> = mapOf(pair)
}
