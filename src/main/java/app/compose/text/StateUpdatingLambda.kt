/*
 * Wraps a MutableState and a callback as a one-argument function. Id 0 stores each d0_2 in the
 * state and passes it on. Id 1 looks up an Offset in whatever d0_2 the state holds. Ids 2 and up
 * go through onText, which sets the state to false.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.compose.text

import kotlin.jvm.internal.Lambda
import androidx.compose.ui.geometry.Offset

/**
 * Writes state and calls callback in an order fixed per switchId. Id 0 expects a d0_2 argument, id
 * 1 an Offset, and all other ids a String.
 */
class StateUpdatingLambda(
    val state: androidx.compose.runtime.MutableState<Any?>,
    val callback: (Any?) -> Any?,
    val switchId: Int
) : Lambda<Any?>(1), (Any?) -> Any? {

    constructor(callback: (Any?) -> Any?, state: androidx.compose.runtime.MutableState<Any?>, switchId: Int) : this(state, callback, switchId)

    /**
     * Id 2 ignores the text and clears the state before calling back with ff.z1_2.a. Other ids
     * call back with a value built from the text first and clear the state after, so the callback
     * still sees the old state.
     */
    fun onText(text: String) {
        when (switchId) {
            2 -> {
                state.value = false
                callback.invoke(ff.z1_2.a)
            }

            3 -> {
                callback.invoke(og.d(text))
                state.value = false
            }

            4 -> {
                callback.invoke(og.e(text))
                state.value = false
            }

            else -> {
                callback.invoke(qg.h_2(text))
                state.value = false
            }
        }
    }

    override fun invoke(argument: Any?): Any? = when (switchId) {
        0 -> {
            val layoutResult = argument as androidx.compose.ui.text.d0_2
            state.value = layoutResult
            callback.invoke(layoutResult)
            Unit
        }

        1 -> {
            val position = (argument as Offset).packedValue
            // Does nothing until a d0_2 has been stored.
            val value = state.value as androidx.compose.ui.text.d0_2?
            if (value != null) {
                callback.invoke(value.m(position))
            }
            Unit
        }

        2 -> {
            onText(argument as String)
            Unit
        }

        3 -> {
            onText(argument as String)
            Unit
        }

        4 -> {
            onText(argument as String)
            Unit
        }

        else -> {
            onText(argument as String)
            Unit
        }
    }
}
