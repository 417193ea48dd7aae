package customerservice

/** A callback with no parameters that does nothing. */
object NoOpCallback : () -> Unit {
    /**
     * Placeholder for parameterless callback slots that need no reaction.
     */
    override fun invoke() {
        // Intentionally empty.
    }
}
