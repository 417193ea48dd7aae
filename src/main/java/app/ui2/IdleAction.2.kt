package app.ui2

/**
 * Does nothing; fills an action parameter that needs no response.
 */
object IdleAction : () -> Unit {
    override fun invoke() {
    }
}
