package app.presentation.lambdas2

/**
 * Holds no state, so one shared instance can serve every caller.
 */
object NoOpAction : () -> Unit {
    override fun invoke() {
        // Intentionally does nothing.
    }

}
