/*
 * Builds the timezone list screen as one column on the AppTheme background. It holds a spacer, a
 * call given the localized title, a cross drawable, a CloseAction and a TitleBarAction, then the
 * reorderable list filling the leftover height, then a full-width delete-all button. The same
 * dialogState, scope and sheetState go to the TitleBarAction and to the button's
 * TimezoneListActions, so both drive one dialog and one sheet.
 */
package app.timezone.ui

import theme.AppTheme
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.common.CloseAction
import app.header.TitleBarAction
import app.ui.components.ActionButton
import com.fenbetia.chronosnba.presentation.feature.timezone.timezoneList.TimezonesListFragment
import com.fenbetia.chronosnba.presentation.feature.timezone.timezoneList.TimezonesListViewModel
import org.burnoutcrew.reorderable.ReorderableState
import com.tissotwatches.smartwatch.solar.R
import kotlinx.coroutines.CoroutineScope
import java.util.Locale

@Composable
fun TimezonesListScreen(
    fragment: TimezonesListFragment,
    reorderState: ReorderableState,
    allSelected: Boolean,
    viewModel: TimezonesListViewModel,
    showDialog: MutableState<Boolean>,
    dialogState: MutableState<TitleButton?>,
    scope: CoroutineScope,
    sheetState: ModalBottomSheetState,
    listState: kotlin.Pair<Any?, Any?>,
    draggingState: MutableState<Boolean>,
    selectedIds: MutableState<List<Int>>
) {
    Column(modifier = Modifier.background(AppTheme.colors.background)) {
        Spacer(Modifier.height(10.dp))
        val title = fragment.getString(R.string.TimezoneListScreen_Title)
        com.bumptech.glide.d.B(
            title,
            R.drawable.cross,
            CloseAction(11, viewModel, fragment),
            onActionClick = TitleBarAction(viewModel, showDialog, dialogState, scope, sheetState, 2)
        )

        // TimezoneItemsContent relies on ColumnScope.weight, so it must be called inside this
        // Column; the list takes the space between the top items and the button.
        TimezoneItemsContent(
            timezones = viewModel.getTimezones(),
            viewModel = viewModel,
            reorderState = reorderState,
            fragment = fragment,
            listState = listState,
            draggingState = draggingState,
            scope = scope,
            selectedIds = selectedIds
        )

        // The label comes from the alarm list's delete-all string, upper-cased with Locale.ROOT so
        // the result does not vary with the device locale.
        val deleteLabel = fragment.getString(R.string.AlarmListScreen_Btn_DeleteAll).uppercase(Locale.ROOT)
        // allSelected picks the tint, primary when true and onSurface otherwise, and is also
        // passed to ActionButton as its fourth argument.
        val selectAllTint = if (allSelected) {
            AppTheme.colors.primary
        } else {
            AppTheme.colors.onSurface
        }
        ActionButton(
            deleteLabel,
            selectAllTint,
            Modifier.fillMaxWidth().padding(16.dp).height(50.dp),
            allSelected,
            onClick = TimezoneListActions(dialogState, fragment, scope, viewModel, sheetState)
        )
    }
}
