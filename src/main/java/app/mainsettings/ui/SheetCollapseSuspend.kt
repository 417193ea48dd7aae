package app.mainsettings.ui

import androidx.compose.material.ModalBottomSheetState

// Suspends until the sheet state's transition has finished.
internal suspend fun ModalBottomSheetState.collapseSheet(): Unit {
    // Uses the same d() call as hideSheet, so collapsing and hiding behave the same.
    d()
}
