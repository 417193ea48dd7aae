package app.sensorsettings.jobs

import androidx.compose.material.ModalBottomSheetState

/**
 * Result is whatever sheetState.e() returns, called from this suspending context.
 */
suspend fun ExpandSheetJob(
    sheetState: ModalBottomSheetState
) = sheetState.show()
