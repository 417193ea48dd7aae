/*
 * A (Boolean) -> Unit singleton with a no-op invoke that ignores the value.
 */
package app.activity.graph

@Suppress("ClassName")
internal object EmptyBooleanListener : (Boolean) -> Unit {
    override fun invoke(value: Boolean) = Unit
}
