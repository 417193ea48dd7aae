package customerservice

/** A callback with no parameters that does nothing. */
object NoOpHandler : () -> Unit {
    /**
     * Placeholder for parameterless handler slots that need no reaction.
     */
    override fun invoke() {
        // Intentionally empty.
    }
}
