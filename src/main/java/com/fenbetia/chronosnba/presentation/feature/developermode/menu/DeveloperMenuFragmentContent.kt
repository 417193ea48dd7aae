package com.fenbetia.chronosnba.presentation.feature.developermode.menu

import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import components.SwitchRow
import theme.AppTheme
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope

/**
 * The menu itself: the scrolling sections of DeveloperMenuScreen under a bottom sheet that shows
 * the picker chosen in the picker state (none while it is UNKNOWN).
 */
@Composable
internal fun DeveloperMenuFragment.renderState(uiState: DeveloperMenuUIState) {
    val fragment = this
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    val pickerState = remember { mutableStateOf<DeveloperMenuFragment.BottomSheetPicker?>(DeveloperMenuFragment.BottomSheetPicker.UNKNOWN) }
    val scope = rememberCoroutineScope()
    ModalBottomSheetLayout(
        sheetState = sheetState,
        sheetContent = {
            DeveloperMenuFragment.BottomSheetPickerContent(0, sheetState, currentComposer, pickerState, fragment, uiState, scope)
        },
    ) {
        DeveloperMenuScreen(sheetState, pickerState, fragment, uiState, scope).invoke(currentComposer, 0)
    }
}

/** Drawn over the menu at [modifier]'s place: a progress indicator while the state is loading. */
@Composable
internal fun DeveloperMenuFragment.renderSection(modifier: Modifier) {
    if (viewModel.uiState.isLoading) {
        CircularProgressIndicator(modifier = modifier)
    }
}

/** The screen container reads the developer settings the menu edits. */
internal fun DeveloperMenuFragment.screenConfig(): Any? = viewModel.developerModeRepository

/**
 * Start effect of the menu: while extended pairing is on, the certificates are checked, so that a
 * missing, invalid or soon invalid one shows its dialog.
 */
internal class DeveloperMenuStateEffect(
    private val fragment: DeveloperMenuFragment,
    private val uiState: DeveloperMenuUIState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (uiState.refreshKey) {
            CertificateCheckCoroutine(fragment.viewModel).invoke(scope)
        }
    }
}

/** An entry of the developer menu's list: a connected app's name. */
typealias DeveloperMenuEntry = Any

/** One connected app: a switch stored in the developer settings under its name plus "_CONNECTED_APP". */
@Composable
fun ConnectedAppSwitch(fragment: DeveloperMenuFragment, entry: DeveloperMenuEntry?) {
    val preferences = fragment.viewModel.developerModeRepository
    val key = entry.toString() + "_CONNECTED_APP"
    SwitchRow(
        entry.toString(),
        preferences.getPreferences().getBoolean(key, false),
        onCheckedChange = { checked: Boolean ->
            preferences.getEditor().putBoolean(key, checked).apply()
            fragment.viewModel.reloadState()
        },
    )
}

/** The connected apps, with a divider between two rows. */
@Composable
fun ConnectedAppList(fragment: DeveloperMenuFragment, entries: List<*>) {
    entries.forEachIndexed { index, entry ->
        if (index != 0) {
            Divider(color = AppTheme.colors.divider)
        }
        ConnectedAppSwitch(fragment, entry)
    }
}

/** ConnectedAppSwitch with an explicit Composer, for the Java fragment. */
fun connectedAppRow(fragment: DeveloperMenuFragment, entry: Any?, composer: Composer) {
    val row: @Composable () -> Unit = { ConnectedAppSwitch(fragment, entry) }
    @Suppress("UNCHECKED_CAST")
    (row as (Composer, Int) -> Unit)(composer, 0)
}

/** ConnectedAppList with an explicit Composer, for the Java fragment. */
fun connectedAppList(fragment: DeveloperMenuFragment, entries: List<*>, composer: Composer) {
    val list: @Composable () -> Unit = { ConnectedAppList(fragment, entries) }
    @Suppress("UNCHECKED_CAST")
    (list as (Composer, Int) -> Unit)(composer, 0)
}
