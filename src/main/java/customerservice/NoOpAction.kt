package customerservice

/** A callback with no parameters that does nothing. */
object NoOpAction : () -> Unit {
    /**
     * Placeholder for parameterless action slots that need no reaction.
     */
    override fun invoke() {
        // Intentionally empty.
    }
}
