/*
 * A callback that takes no arguments and does nothing when invoked.
 */
package lightlevel

internal object EmptyLambda : () -> Unit {
    override fun invoke() {
    }
}
