/*
 * Exposes a State's value as a Kotlin property reference whose get reads the wrapped State's
 * current value on every call.
 */
package app.ui

import androidx.compose.runtime.State
import kotlin.jvm.internal.PropertyReference0Impl

class StateValueReference(receiver: State<*>) :
    PropertyReference0Impl(
        receiver,
        State::class.java,
        "value",
        "getValue()Ljava/lang/Object;",
        0
    ) {
    override fun get(): Any? = (receiver as State<*>).value
}
