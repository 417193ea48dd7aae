/*
 * Singleton callback with an empty invoke that only returns Unit.
 */
package app.device2

object DfuNoOpActionD : Function0<Unit> {
    override fun invoke() = Unit
}
