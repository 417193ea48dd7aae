/*
 * Integer setter that writes the new value into one mutable int state before reporting. The two
 * other states are only read, and they keep their relative order in the reported triple.
 */
package app.ui2

import androidx.compose.runtime.MutableIntState

/**
 * Stores a new value in [updatedState] and reports all three values,
 * with the new one at the position chosen by [mode].
 */
class IndexedStateSetter(
    val onChange: (Int, Int, Int) -> Unit,
    val updatedState: MutableIntState,
    val firstOtherState: MutableIntState,
    val secondOtherState: MutableIntState,
    val mode: Int
) : (Int) -> Unit {
    private fun updateAsFirst(value: Int) {
        // The write comes before onChange, so the callback's value is read back from the state it
        // has just updated.
        updatedState.intValue = value
        onChange(updatedState.intValue, firstOtherState.intValue, secondOtherState.intValue)
    }

    private fun updateAsSecond(value: Int) {
        updatedState.intValue = value
        onChange(firstOtherState.intValue, updatedState.intValue, secondOtherState.intValue)
    }

    private fun updateAsThird(value: Int) {
        updatedState.intValue = value
        onChange(firstOtherState.intValue, secondOtherState.intValue, updatedState.intValue)
    }

    override fun invoke(value: Int) {
        when (mode) {
            // Modes 0 and 3 put the new value first, 1 and 4 second, and every other mode,
            // negatives included, third. For example, mode 4 with value 7 and other states 2 and 5
            // calls onChange(2, 7, 5).
            0, 3 -> updateAsFirst(value)
            1, 4 -> updateAsSecond(value)
            else -> updateAsThird(value)
        }
    }
}
