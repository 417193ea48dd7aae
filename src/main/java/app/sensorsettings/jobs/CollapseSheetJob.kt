package app.sensorsettings.jobs

import androidx.compose.material.k4_2

/**
 * Result is whatever sheetState.e() returns, called from this suspending context.
 */
suspend fun CollapseSheetJob(
    sheetState: k4_2
) = sheetState.e()
