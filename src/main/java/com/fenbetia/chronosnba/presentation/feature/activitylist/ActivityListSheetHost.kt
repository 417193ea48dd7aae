/*
 * Builds the activity list screen around a modal bottom sheet. sheetState starts hidden and skips
 * the half-expanded stop, so the sheet is either hidden or fully expanded. bottomSheetState
 * chooses what the sheet shows and starts at DEFAULT. Both states, together with one coroutine
 * scope, are shared by BottomSheetLayoutBlock (the sheet's content) and SheetStateBlock (the
 * content under it), so the actions built there all change the same sheet.
 */
package com.fenbetia.chronosnba.presentation.feature.activitylist

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.Color
import com.fenbetia.chronosnba.presentation.feature.main.MainActivity
import theme.AppTheme

@Composable
fun ActivityListSheetHost(
    fragment: ActivityListFragment
) {
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
    )
    // remember keeps the selection across recompositions, so each change to it recomposes only the
    // readers.
    val bottomSheetState = remember { mutableStateOf(ActivityListFragment.BottomSheetState.DEFAULT) }
    val scope = rememberCoroutineScope()
    // The cast fails if the fragment is not attached to a MainActivity.
    val activity = fragment.activity as MainActivity
    fragment.ActivityListScreen(fragment.viewModel)
    // Keyed on the sheet's settled value, the effect restarts on each change, and any earlier run
    // is cancelled first.
    LaunchedEffect(sheetState.currentValue) {
        SheetValueChangeJob(sheetState, fragment, scope, bottomSheetState, activity)()
    }
    val sheetBackgroundColor = AppTheme.colors.surface
    // Black at 70% opacity dims the content behind the open sheet.
    val scrimColor = Color.Black.copy(alpha = 0.7f)
    // The layout hides the sheet on back while it shows; otherwise back goes to the activity.
    AppTheme.BackableModalBottomSheetLayout(
        sheetContent = { BottomSheetLayoutBlock(fragment, sheetState, bottomSheetState, scope) },
        sheetState = sheetState,
        sheetShape = RoundedCornerShape(topStart = 14.dp, topEnd = 14.dp),
        sheetBackgroundColor = sheetBackgroundColor,
        scrimColor = scrimColor,
        content = { SheetStateBlock(fragment, sheetState, bottomSheetState) }
    )
}
