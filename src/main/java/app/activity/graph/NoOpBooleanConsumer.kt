/*
 * A shared callback that accepts a Boolean and ignores every value.
 */
package app.activity.graph

object NoOpBooleanConsumer : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        // Intentionally empty
    }
}
