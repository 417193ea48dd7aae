/*
 * A (Boolean) -> Unit singleton; invoke discards its argument and returns Unit.
 */
package app.activity.graph

@Suppress("ClassName")
internal object EmptyBooleanHandler : (Boolean) -> Unit {
    override fun invoke(value: Boolean) = Unit
}
