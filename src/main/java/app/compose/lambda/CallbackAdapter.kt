/*
 * Adapts a zero-argument callback into a one-argument function whose behaviour depends on kind.
 * Depending on kind, invoke searches a provider, passes text layouts to onTextLayout, gates on a
 * Boolean, or answers a watch's date-time request. The callback's return value must match what the
 * chosen branch casts it to.
 */
package app.compose.lambda

import android.bluetooth.BluetoothDevice
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.TextLayoutResult
import app.logging.TogLogger
import app.watch.WatchDateTime
import com.fenbetia.tissotlogger.enumeration.TogPrivacy

// One class for several single-argument callbacks; kind selects which one runs.
class CallbackAdapter(
    val callback: () -> Any?,
    val kind: Int,
) : (Any?) -> Any? {
    /**
     * If p1 or the callback's result does not match the cast a branch applies, that branch throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            // Index of the item equal to the argument, or -1.
            val provider = callback() as ItemProvider
            var found = -1
            // The scan runs from index 0 and stops at the first equal item, so the first of
            // several duplicates wins and an empty provider gives -1.
            for (index in 0 until provider.itemCount()) {
                if (provider.itemAt(index) == p1) {
                    found = index
                    break
                }
            }
            found
        }
        // p1 is ignored here.
        1 -> callback() as Offset
        2 -> {
            onTextLayout(p1 as TextLayoutResult)
            Unit
        }
        3 -> {
            // The cast also smart-casts p1 for the if, so a null or non-Boolean argument throws
            // before callback can run.
            p1 as Boolean
            if (p1) {
                callback()
            }
            Unit
        }
        4 -> {
            onTextLayout(p1 as TextLayoutResult)
            Unit
        }
        5 -> {
            onTextLayout(p1 as TextLayoutResult)
            Unit
        }
        6 -> {
            // The callback supplies the WatchDateTime to report. The request is logged with the
            // device address, and the response is built from that value.
            val device = p1 as BluetoothDevice
            val dateTime = callback() as WatchDateTime
            val privacy = TogPrivacy.N
            TogLogger.event(privacy, "ONBTU_WATCH_ASK_FOR_DATE_TIME")
            TogLogger.debug(privacy, "DateTime requested by the watch " + device.address + " " + dateTime)
            dateTime.toResponse()
        }
        7 -> callback()
        else -> callback()
    }

    // Runs the callback when the laid-out text needs more than one line.
    fun onTextLayout(textLayoutResult: TextLayoutResult) {
        // Every branch applies the same test. For example, lineCount 1 does nothing, while
        // lineCount 2 runs callback and discards its result.
        when (kind) {
            2 -> {
                if (textLayoutResult.lineCount > 1) {
                    callback()
                }
            }
            4 -> {
                if (textLayoutResult.lineCount > 1) {
                    callback()
                }
            }
            else -> {
                if (textLayoutResult.lineCount > 1) {
                    callback()
                }
            }
        }
    }
}
