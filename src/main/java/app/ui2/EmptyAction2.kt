/*
 * Public counterpart of the internal empty callback; invoking it has no effect.
 */
package app.ui2

object EmptyAction2 : Function0<Unit> {
    override fun invoke() {
    }
}
