/*
 * Function object that does nothing when called, for places that need a () -> Unit.
 */
package app.mywatch

internal object NoOpAction : () -> Unit {
    override fun invoke() {}
}
