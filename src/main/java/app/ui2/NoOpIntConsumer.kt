/*
 * Singleton Int callback that discards every value passed to invoke.
 */
package app.ui2

internal object NoOpIntConsumer : Function1<Int, Unit> {

    override fun invoke(value: Int) {
    }
}
