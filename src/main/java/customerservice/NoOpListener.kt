package customerservice

/** A callback with no parameters that does nothing. */
object NoOpListener : () -> Unit {
    /**
     * Placeholder for parameterless listener slots that need no reaction.
     */
    override fun invoke() {
        // Intentionally empty.
    }
}
