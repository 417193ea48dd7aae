/*
 * Produces a value from one Compose State on each call, with caseId choosing how the state's value
 * is read. The value may be used as an Offset or a flag, wrapped in a scroll or drag state, or
 * called as a stored function. It may also be returned as a string, parsed as firmware, capped as
 * a number or reduced to the last list element. Reading happens at call time, so each call
 * reflects the state's current value.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.compose3

import firmware.FirmwareParser
import androidx.compose.runtime.State as n3_2
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified

class ValueSupplier(val source: n3_2<*>, val caseId: Int) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (caseId) {
            0 -> Offset(getOffset())
            1 -> readFlag()
            2 -> readFlag()
            3 -> androidx.compose.foundation.gestures.ScrollableState(source.value as (Float) -> Float)
            4 -> androidx.compose.foundation.gestures.DraggableState(source.value as (Float) -> Unit)
            5 -> (source.value as Function0<*>).invoke()
            6 -> readFlag()
            7 -> Offset(getOffset())
            8 -> Offset(getOffset())
            9 -> source.value as String
            10 -> FirmwareParser.parse(source.value as String)
            // Caps at 300 but sets no lower bound, so 450 gives 300 and -5 stays -5.
            11 -> minOf((source.value as Number).toInt(), 300)
            else -> (source.value as List<*>?)?.let {
                it.lastOrNull()
            }
        }
    }

    fun getOffset(): Long {
        return when (caseId) {
            0 -> (source.value as Offset).packedValue
            7 -> (source.value as Offset).packedValue
            else -> (source.value as Offset).packedValue
        }
    }

    fun readFlag(): Boolean {
        return when (caseId) {
            // Reads the Offset back from its packed form; the result is false only for
            // Offset.Unspecified.
            1 -> Offset((source.value as Offset).packedValue).isSpecified
            2 -> {
                // A state of several flags counts as set when any of them is.
                (source.value as? Boolean) ?: ((source.value as Iterable<*>).any { it == true })
            }
            else -> source.value as Boolean
        }
    }
}
