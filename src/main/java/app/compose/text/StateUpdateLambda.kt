/*
 * A zero-argument function object whose behaviour over one MutableState is picked by kind. Kinds
 * 0, 8, 21 and 22 read the state: they return the list itself, the animatable's current value, or
 * the list size. Every other kind writes a fixed constant through update and returns Unit.
 */
package app.compose.text

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class StateUpdateLambda(
    val state: MutableState<Any?>,
    val kind: Int
) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Reading kinds cast the state value, so a value of another type, or null, throws instead of
     * returning.
     */
    override fun invoke(): Any? {
        when (this.kind) {
            0 -> {
                return this.state.value as List<*>
            }
            8 -> {
                @Suppress("UNCHECKED_CAST")
                return (this.state.value as Animatable<Float, AnimationVector1D>).value
            }
            21 -> {
                return listSize()
            }
            22 -> {
                return listSize()
            }
            else -> {
                // Covers every kind not read above, including negative and out-of-range ones.
                update()
                return Unit
            }
        }
    }

    /**
     * Writes true, false, null or an empty string depending on kind; it is public, so a caller can
     * reach it with a reading kind too.
     */
    fun update() {
        when (this.kind) {
            1 -> {
                this.state.value = true
            }
            2 -> {
                this.state.value = false
            }
            3 -> {
                this.state.value = false
            }
            4 -> {
                this.state.value = null
            }
            5 -> {
                this.state.value = null
            }
            6 -> {
                this.state.value = true
            }
            7 -> {
                this.state.value = false
            }
            9 -> {
                this.state.value = false
            }
            10 -> {
                this.state.value = true
            }
            11 -> {
                this.state.value = false
            }
            12 -> {
                this.state.value = true
            }
            13 -> {
                this.state.value = false
            }
            14 -> {
                this.state.value = ""
            }
            15 -> {
                this.state.value = false
            }
            16 -> {
                this.state.value = false
            }
            17 -> {
                this.state.value = false
            }
            18 -> {
                this.state.value = false
            }
            19 -> {
                this.state.value = true
            }
            20 -> {
                this.state.value = false
            }
            23 -> {
                this.state.value = true
            }
            24 -> {
                this.state.value = false
            }
            25 -> {
                this.state.value = false
            }
            26 -> {
                this.state.value = false
            }
            else -> {
                // Reached by kinds 0, 8, 21 and 22 when update is called directly, and by any kind
                // above 26, all of which set true.
                this.state.value = true
            }
        }
    }

    /**
     * Throws when the state holds anything but a List; for an empty list it returns 0.
     */
    fun listSize(): Int {
        return (this.state.value as List<*>).size
    }
}
