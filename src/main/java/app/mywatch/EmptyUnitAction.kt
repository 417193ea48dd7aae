/*
 * A no-op callback for places that need a Unit action.
 */
package app.mywatch

object EmptyUnitAction : Function0<Unit> {
    override fun invoke() {}
}
