/*
 * Stateless no-op action object whose invoke returns Unit and nothing else.
 */
package app.device2

object DfuNoOpActionE : Function0<Unit> {
    override fun invoke() = Unit
}
