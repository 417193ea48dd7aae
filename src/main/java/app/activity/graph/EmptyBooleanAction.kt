/*
 * A (Boolean) -> Unit singleton whose invoke ignores the value and returns Unit.
 */
package app.activity.graph

@Suppress("ClassName")
internal object EmptyBooleanAction : (Boolean) -> Unit {
    override fun invoke(value: Boolean) = Unit
}
