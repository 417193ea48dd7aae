/*
 * Singleton () -> Unit whose invoke does nothing and returns Unit.
 */
package app.chart

internal object UnitProvider : () -> Unit {
    override fun invoke() {}
}
