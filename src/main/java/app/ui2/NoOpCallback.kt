/*
 * Singleton zero-argument callback whose invocation has no effect at all.
 */
package app.ui2

object NoOpCallback : () -> Unit {
    override fun invoke() {}
}
