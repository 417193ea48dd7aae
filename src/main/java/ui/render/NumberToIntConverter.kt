/*
 * Converts any Number to Int with toInt, e.g. 3.9 becomes 3.
 */
package ui.render

object NumberToIntConverter : Function1<Number, Int> { override fun invoke(p1: Number): Int = p1.toInt() }
