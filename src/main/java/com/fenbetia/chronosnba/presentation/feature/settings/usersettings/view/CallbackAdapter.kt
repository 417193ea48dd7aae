/*
 * Adapts one untyped delegate to several callback shapes, chosen by wrap. Wrap 0 and 1 take
 * strings, 2 to 4 take numbers, and 5 and 6 turn an IntSize into an IntOffset. Any other wrap
 * takes a Throwable and maps it through the delegate.
 */
package com.fenbetia.chronosnba.presentation.feature.settings.usersettings.view

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import app.usersettings.SaveLastNameAction

class CallbackAdapter(
    private val wrap: Int,
    private val delegate: (Any?) -> Any?,
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        return when (wrap) {
            0, 1 -> {
                forwardString(value as String)
                Unit
            }
            2, 3, 4 -> {
                forwardInt((value as Number).toInt())
                Unit
            }
            5, 6 -> offsetFor(value as IntSize)
            else -> {
                val exception = value as Throwable
                // A copy is only kept when it still carries the original message
                runCatching {
                    val copy = delegate(exception) as Throwable
                    // Example: for exception message "x", a copy with message "x" is returned. A
                    // copy with message "y" gives null, as does a delegate that throws or returns
                    // a non-Throwable.
                    if (exception.message != copy.message && copy.message != exception.toString()) null else copy
                }.getOrNull()
            }
        }
    }

    fun forwardInt(value: Int) {
        delegate(value)
    }

    fun forwardString(value: String): Unit {
        when (wrap) {
            // Wrap 0 sends the string wrapped in SaveLastNameAction, while wrap 1 sends the bare
            // string.
            0 -> delegate(SaveLastNameAction(value))
            else -> delegate(value)
        }
    }

    fun offsetFor(size: IntSize): IntOffset =
        IntOffset(0, (delegate(size) as Number).toInt() * -1)
}
