package com.fenbetia.chronosnba.presentation.feature.developermode.menu

import androidx.compose.material.Divider
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope
import textfield.TextFieldModel
import theme.AppTheme
import ui.FieldDecorations
import app.alarm.ui.WidgetComposables
import com.fenbetia.chronosnba.presentation.feature.developermode.menu.DeveloperMenuToggleCallback as DeveloperMenuChangeAction

/**
 * Renders the notification rows of the developer menu. The three picker rows share one
 * dialogState, so only one picker can be selected at a time.
 */
class DeveloperMenuContent(
    private val menuState: DeveloperMenuUIState,
    private val modifier: Modifier,
    private val coroutineScope: CoroutineScope,
    private val dialogState: MutableState<DeveloperMenuFragment.BottomSheetPicker?>,
    private val snackbarHostState: ModalBottomSheetState,
    private val fragment: DeveloperMenuFragment,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // If nothing changed and the composer is skipping, the previous output is reused and none
        // of the rows below are rebuilt.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            WidgetComposables.textLeftRight(
                "Generation Id", menuState.generationId.name, 0L, 0L, null, null, modifier, 0L, null, null,
                ShowGenerationIdPickerAction(snackbarHostState, dialogState, coroutineScope), composer, 2097158, 0, 956
            )
            Divider(null, AppTheme.colors(composer).divider, 0f, 0f, composer, 0, 13)
            WidgetComposables.textLeftRight(
                "Notification category", menuState.notificationCategory.devName, 0L, 0L, null, null, modifier, 0L,
                null, null, ShowNotificationCategoryPickerAction(snackbarHostState, dialogState, coroutineScope),
                composer, 2097158, 0, 956
            )
            Divider(null, AppTheme.colors(composer).divider, 0f, 0f, composer, 0, 13)
            // Subject and content are free-text rows. Their edits go through the fragment, not
            // through the picker dialog state.
            WidgetComposables.doubleTextItem(
                null, TextFieldModel("Subject", menuState.notificationSubject, 60, modifier), 0L, null, null,
                FieldDecorations.subject, DeveloperMenuChangeAction(fragment, 9), composer, 196672, 29
            )
            Divider(null, AppTheme.colors(composer).divider, 0f, 0f, composer, 0, 13)
            WidgetComposables.doubleTextItem(
                null, TextFieldModel("Fake content", menuState.notificationContent, 200, modifier), 0L, null, null,
                FieldDecorations.fakeContent, DeveloperMenuChangeAction(fragment, 10), composer, 196672, 29
            )
            Divider(null, AppTheme.colors(composer).divider, 0f, 0f, composer, 0, 13)
            // The amount is shown as plain text. Changing it goes through the picker, not this
            // row.
            WidgetComposables.textLeftRight(
                "Number of Notifications", menuState.notificationAmount.toString(), 0L, 0L, null, null, modifier, 0L,
                null, null, ShowNotificationAmountPickerAction(snackbarHostState, dialogState, coroutineScope),
                composer, 2097158, 0, 956
            )
        }
    }
}
