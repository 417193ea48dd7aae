/*
 * Composable body for the notification part of the developer menu: five rows read from menuState,
 * separated by dividers. The three picker rows get actions that share one sheet state, dialog
 * state and coroutine scope, so each opens the same bottom sheet with its own picker. The two text
 * rows pass edits to DeveloperMenuToggleCallback on the fragment, with ids 9 and 10. A null
 * generation id or notification category shows as empty text.
 */
package com.fenbetia.chronosnba.presentation.feature.developermode.menu

import androidx.compose.material.Divider
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope
import textfield.TextFieldModel
import theme.AppTheme
import ui.FieldDecorations
import app.alarm.ui.WidgetComposables
import com.fenbetia.chronosnba.presentation.feature.developermode.menu.DeveloperMenuToggleCallback

/**
 * Everything the rows need is captured at construction. snackbarHostState holds the
 * ModalBottomSheetState that the picker actions drive.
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
        // The rows are an ordinary composable, run on the caller's composer.
        val rows: @Composable () -> Unit = {
            WidgetComposables.textLeftRight(
                "Generation Id", menuState.generationId?.name ?: "",
                ShowGenerationIdPickerAction(snackbarHostState, dialogState, coroutineScope), modifier
            )
            Divider(color = AppTheme.colors.divider)
            WidgetComposables.textLeftRight(
                "Notification category", menuState.notificationCategory?.devName ?: "",
                ShowNotificationCategoryPickerAction(snackbarHostState, dialogState, coroutineScope), modifier
            )
            Divider(color = AppTheme.colors.divider)
            WidgetComposables.doubleTextItem(
                TextFieldModel("Subject", menuState.notificationSubject, 60, modifier),
                FieldDecorations.subject, DeveloperMenuToggleCallback(fragment, 9)
            )
            Divider(color = AppTheme.colors.divider)
            WidgetComposables.doubleTextItem(
                TextFieldModel("Fake content", menuState.notificationContent, 200, modifier),
                FieldDecorations.fakeContent, DeveloperMenuToggleCallback(fragment, 10)
            )
            Divider(color = AppTheme.colors.divider)
            WidgetComposables.textLeftRight(
                "Number of Notifications", menuState.notificationAmount.toString(),
                ShowNotificationAmountPickerAction(snackbarHostState, dialogState, coroutineScope), modifier
            )
        }
        // The cast lets the composable lambda be called directly with this composer and changed
        // value; the suppression only silences the unchecked-cast warning.
        @Suppress("UNCHECKED_CAST")
        (rows as (Composer, Int) -> Unit)(composer, changed)
    }
}
