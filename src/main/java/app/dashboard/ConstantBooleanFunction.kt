/*
 * A function that ignores its Boolean argument and always returns the stored value.
 */
package app.dashboard

class ConstantBooleanFunction(private val kind: Int, private val value: Boolean?) : Function1<Boolean, Boolean?> {
    override fun invoke(p1: Boolean) = value
}
