/*
 * Maps a Number to Int through Number.toInt, dropping any fraction.
 */
package ui.render

object NumberToIntFunction : Function1<Number, Int> {
    override fun invoke(value: Number): Int = value.toInt()
}
