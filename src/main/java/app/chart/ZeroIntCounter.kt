/*
 * Singleton () -> Int that returns 0 on every call, holding no state.
 */
package app.chart

internal object ZeroIntCounter : () -> Int {
    override fun invoke(): Int = 0
}
