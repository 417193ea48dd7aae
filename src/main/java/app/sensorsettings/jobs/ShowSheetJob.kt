package app.sensorsettings.jobs

import androidx.compose.material.ModalBottomSheetState

/**
 * Result is whatever sheetState.e() returns, called from this suspending context.
 */
suspend fun ShowSheetJob(
    sheetState: ModalBottomSheetState
) = sheetState.show()
