package app.ui.compose

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.PropertyReference0Impl

// Bound reference to the `value` property of a state holder.
class StateValueGetter(
    repository: MutableState<*>
) : PropertyReference0Impl(
    repository,
    MutableState::class.java,
    "value",
    "getValue()Ljava/lang/Object;",
    0
) {
    /**
     * The bound receiver must be a MutableState at runtime, or this cast throws.
     */
    override fun get(): Any? {
        return (receiver as MutableState<*>).value
    }
}
