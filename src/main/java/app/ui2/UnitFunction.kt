package app.ui2

/** Callback that does nothing. */
object UnitFunction : () -> Unit {
    /**
     * Shared singleton, so callers pass it without allocating a new lambda.
     */
    override fun invoke() {}
}
