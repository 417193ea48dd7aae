/*
 * Accepts an Int and ignores it, an empty (Int) -> Unit callback.
 */
package app.chart

internal object IntNoOpCallback : (Int) -> Unit {
    override fun invoke(value: Int) {}
}
