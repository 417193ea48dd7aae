/*
 * A second no-op callback, same as EmptyUnitAction.
 */
package app.mywatch

object EmptyUnitAction2 : Function0<Unit> {
    override fun invoke() {}
}
