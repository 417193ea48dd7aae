/*
 * A callback that takes a boolean and discards it without effect.
 */
package lightlevel

internal object IgnoreBooleanLambda : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
    }
}
