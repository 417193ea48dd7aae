/*
 * A (Boolean) -> Unit singleton that accepts a value and does nothing.
 */
package app.activity.graph

@Suppress("ClassName")
internal object EmptyBooleanConsumer : (Boolean) -> Unit {
    override fun invoke(value: Boolean) = Unit
}
