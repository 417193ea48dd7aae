/*
 * Routes one two-argument callback by kind. Kind 0 builds a grid item span, kind 1 and any
 * unlisted kind turn drag deltas into booleans, and kinds 2 and 3 read a permission result from a
 * fragment result Bundle.
 */
package app.ui

import android.os.Bundle
import androidx.compose.foundation.lazy.grid.GridItemSpan as ItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope as SpanScope
import androidx.compose.ui.input.pointer.PointerInputChange

class ResultListenerLambda(
    val kind: Int,
    val callback: (Any?) -> Any?
) : (Any?, Any?) -> Any? {
    /**
     * Kind 2 reads the access-notification key; kind 3 and all others read the post-notification
     * key. The key argument is not consulted, and getBoolean yields false for a missing key.
     */
    fun onFragmentResult(bundle: Bundle, key: String) {
        when (kind) {
            2 -> {
                callback(bundle.getBoolean("RESULT_KEY_GRANTED_AccessNotificationPermissionFragment"))
            }
            else -> {
                callback(bundle.getBoolean("RESULT_KEY_GRANTED_PostNotificationPermissionFragment"))
            }
        }
    }

    fun onDragDelta(ignored: PointerInputChange, delta: Float) {
        when (kind) {
            1 -> {
                // A delta of 6 or more reports false and one below -6 reports true; for example 7
                // gives false, -7 gives true, and 3 or exactly -6 trigger nothing.
                if (delta >= 6.0f) {
                    callback(false)
                } else if (delta < -6.0f) {
                    callback(true)
                }
            }
            else -> if (delta >= 6.0f) {
                callback(false)
            } else if (delta < -6.0f) {
                callback(true)
            }
        }
    }

    override fun invoke(a1: Any?, a2: Any?): Any? {
        when (kind) {
            3 -> onFragmentResult(a2 as Bundle, a1 as String)
            0 -> {
                val scope = a1 as SpanScope
                // The callback's span is unwrapped to its current line span and rewrapped in a new
                // span.
                val span = (callback(scope) as ItemSpan).currentLineSpan
                return ItemSpan(span)
            }
            2 -> onFragmentResult(a2 as Bundle, a1 as String)
            1 -> onDragDelta(a1 as PointerInputChange, (a2 as Number).toFloat())
            else -> onDragDelta(a1 as PointerInputChange, (a2 as Number).toFloat())
        }
        return Unit
    }
}
