package app.presentation.lambdas2

/**
 * A singleton action that does nothing.
 */
object NoOpCallback : () -> Unit {
    /**
     * Returns Unit on every call and keeps no state between calls.
     */
    override fun invoke() {
        // No operation.
    }
}
