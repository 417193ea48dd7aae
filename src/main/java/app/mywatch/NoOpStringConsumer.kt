/*
 * Accepts a String and ignores it, for callers that require a (String) -> Unit.
 */
package app.mywatch

internal object NoOpStringConsumer : (String) -> Unit {
    override fun invoke(value: String) {}
}
