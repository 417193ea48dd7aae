/*
 * Singleton () -> Int that returns 0 on every call, holding no state.
 */
package app.chart

internal object ZeroIntSource : () -> Int {
    override fun invoke(): Int = 0
}
