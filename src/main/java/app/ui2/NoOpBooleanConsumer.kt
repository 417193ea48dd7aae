/*
 * Boolean callback that ignores its argument; instance offers one shared object.
 */
package app.ui2

class NoOpBooleanConsumer : Function1<Boolean, Unit> {

    override fun invoke(value: Boolean) {
    }

    companion object {
        val instance = NoOpBooleanConsumer()
    }
}
