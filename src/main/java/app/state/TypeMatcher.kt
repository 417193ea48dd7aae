/*
 * Adapts SavedStateHandle.validateValue into a SaverScope, so canBeSaved gives the same answer as
 * SavedStateHandle. equals and hashCode go through the function reference from
 * getFunctionDelegate, so two adapters wrapping the same validateValue reference compare equal.
 */
package app.state

import androidx.lifecycle.SavedStateHandle
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl
import androidx.compose.runtime.saveable.SaverScope as p_2

internal class TypeMatcher : p_2, FunctionAdapter {

    /**
     * Null or a value matching none of the first 29 classes in SavedStateHandle's accepted classes gives false.
     */
    override fun canBeSaved(any: Any): Boolean {
        return SavedStateHandle.validateValue(any)
    }

    override fun getFunctionDelegate(): Function<*> =
        FunctionReferenceImpl(1, SavedStateHandle.Companion, SavedStateHandle.Companion::class.java, "validateValue", "validateValue(Ljava/lang/Object;)Z", 0)


    /**
     * other must be both a SaverScope and a FunctionAdapter before the delegates are compared.
     */
    override fun equals(other: Any?): Boolean =
        other is p_2 && (other is FunctionAdapter) && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
