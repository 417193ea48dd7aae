/*
 * A third no-op callback, same as EmptyUnitAction.
 */
package app.mywatch

object EmptyUnitAction3 : Function0<Unit> {
    override fun invoke() {}
}
