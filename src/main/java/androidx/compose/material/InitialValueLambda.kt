// The initial-value lambda the decompiled composables remember: kind 1 builds a float Animatable
// (androidx.compose.animation.core.Animatable) starting at value, as the steps goal's animated count does.
package androidx.compose.material

import androidx.compose.animation.core.Animatable

class InitialValueLambda(private val kind: Int, private val value: Float) : () -> Any {

    override fun invoke(): Any = when (kind) {
        1 -> Animatable(value)
        else -> throw IllegalStateException("Unknown initial value kind $kind")
    }
}
