package app.ui2

/** Boolean callback that ignores its argument. */
object BooleanIgnoreFunction : (Boolean) -> Unit {
    /**
     * Shared singleton, so callers pass it without allocating a new lambda.
     */
    override fun invoke(value: Boolean) {}
}
