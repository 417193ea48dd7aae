/*
 * Stateless singleton action whose invoke does nothing and returns Unit.
 */
package app.device2

object DfuNoOpActionC : Function0<Unit> {
    override fun invoke() = Unit
}
