/*
 * Picks a value from the scroll state by kind: kinds 0 and 1 give Floats, kinds 2 to 4 give
 * Booleans, and any other kind gives the current value capped at 300, so 450 gives 300 and 120
 * gives 120.
 */
package app.ui.compose3

/** Reads derived values of a scroll position, selected by [kind]. */
class ValueProvider(val state: ScrollPositionState, val kind: Int) :
    kotlin.jvm.internal.Lambda<Any?>(0), kotlin.jvm.functions.Function0<Any?> {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> floatValue()
            1 -> floatValue()
            2 -> scrollCondition()
            3 -> scrollCondition()
            4 -> scrollCondition()
            else -> minOf(state.currentValue(), 300)
        }
    }

    fun scrollCondition(): Boolean {
        val kind = this.kind
        val state = this.state
        return when (kind) {
            // Kind 2 is true once the current value is past 0, and kind 3 is true while it is
            // below the max value state.
            2 -> state.currentValue() > 0
            3 -> state.currentValue() < state.maxValueState.c()
            else -> state.isScrolling()
        }
    }

    fun floatValue(): Float {
        val kind = this.kind
        val state = this.state
        return when (kind) {
            // Kind 1 falls to the else branch and returns the max value as a Float.
            0 -> state.currentValue().toFloat()
            else -> state.maxValueState.c().toFloat()
        }
    }
}
