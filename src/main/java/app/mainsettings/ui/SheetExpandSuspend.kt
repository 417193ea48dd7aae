package app.mainsettings.ui

import androidx.compose.material.ModalBottomSheetState

// Suspends until the sheet state's transition has finished.
internal suspend fun ModalBottomSheetState.expandSheet(): Unit {
    // Wrapper that gives the single delegated call a readable name at call sites.
    e()
}
