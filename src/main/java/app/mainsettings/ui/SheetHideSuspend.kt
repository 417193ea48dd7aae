package app.mainsettings.ui

import androidx.compose.material.ModalBottomSheetState

// Suspends until the sheet state's transition has finished.
internal suspend fun ModalBottomSheetState.hideSheet() {
    // Uses the same d() call as collapseSheet, so hiding and collapsing behave the same.
    hide()
}
