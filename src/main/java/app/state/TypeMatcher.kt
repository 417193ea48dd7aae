package app.state

import androidx.lifecycle.b1_2
import androidx.lifecycle.c1_2
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl
import z0.p_2

internal class TypeMatcher : p_2, FunctionAdapter {

    /**
     * Null or a value matching none of the first 29 classes in c1_2.g gives false.
     */
    override fun a(any: Any?): Boolean {
        for (i in 0 until 29) {
            val type = c1_2.g[i]
            if (type.isInstance(any))
                return true
        }
        return false
    }

    override fun getFunctionDelegate(): Function<*> =
        FunctionReferenceImpl(1, c1_2.f, b1_2::class.java, "validateValue", "validateValue(Ljava/lang/Object;)Z", 0)


    /**
     * Equal only to another adapter whose function delegate is equal, so equal adapters always
     * share a hash code.
     */
    override fun equals(other: Any?): Boolean =
        other is p_2 && (other is FunctionAdapter) && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
