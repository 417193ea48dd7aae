package app.mainsettings.ui

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue

/**
 * Checks the sheet's value: case 0 tests for Expanded, any other case for Hidden.
 */
internal class SheetStateCheck(private val sheetState: ModalBottomSheetState, private val caseIndex: Int) : () -> Boolean {
    override fun invoke(): Boolean {
        // Both branches compare the same c() value, so when it is HalfExpanded, case 0 and the
        // other cases all return false.
        when (caseIndex) {
            0 -> {
                return sheetState.currentValue == ModalBottomSheetValue.Expanded
            }
            else -> {
                return sheetState.currentValue == ModalBottomSheetValue.Hidden
            }
        }
    }
}
