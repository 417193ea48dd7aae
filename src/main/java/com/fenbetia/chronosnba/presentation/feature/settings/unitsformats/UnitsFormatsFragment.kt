/*
 * Builds the units-and-formats settings screen in Compose inside a fragment view. The view model's
 * state flow is collected and passed to renderScreen. renderScreen owns the bottom-sheet state,
 * the current picker (NoUnitPicker when none is set) and a coroutine scope, and hands them to both
 * the page content and the sheet content. The formats and units group renderers pass that same
 * picker and sheet state to their rows. When the sheet becomes hidden, an effect puts the picker
 * back to NoUnitPicker.
 */
package com.fenbetia.chronosnba.presentation.feature.settings.unitsformats

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.n2_2
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels

import ag.sportradar.mobile.widgets.us.data.model.a_2
import com.tissotwatches.smartwatch.solar.R
import components.SettingsGroup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import sheets.UnitsFormatsSheetContent
import theme.AppTheme
import app.settings.units.BaseUnitsFormatsFragment
import app.settings.units.NoUnitPicker
import app.settings.units.StateReloader
import app.settings.units.UnitPicker
import app.settings.units.UnitsFormatUiState
import app.settings.units.UnitsFormatsRowsContent
import app.settings.units.UnitsFormatsScreenContent

class UnitsFormatsFragment : BaseUnitsFormatsFragment() {

    /**
     * viewModels() creates the view model lazily on first access and scopes it to this fragment,
     * so it outlives configuration changes.
     */
    val viewModel: UnitsFormatsViewModel by viewModels()
    override val navigationName: String = "UnitsFormatsFragment"
    override val screenName: String = "setting_units_and_formats_screen"

    /**
     * The view fills its parent. The fixed id lets the framework save and restore the view's
     * state.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(n2_2.a)
            id = R.id.unitsFormatsFragment
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setContent {
                // collectAsState recomposes this content, and so renderScreen, each time the flow
                // emits a new state.
                val state by viewModel.state.collectAsState()
                renderScreen(state)
            }
        }
    }

    /**
     * The formats and units groups differ only in title and in the last argument to
     * UnitsFormatsRowsContent: 0 here and 1 in renderUnitsGroup. Each group gets its own arrow
     * icon and a coroutine scope tied to this composition.
     */
    @Composable
    fun renderFormatsGroup(pickerState: MutableState<Any?>, state: UnitsFormatUiState, sheetState: ModalBottomSheetState) {
        val arrowIcon = painterResource(R.drawable.ic_arrow_right)
        val scope = rememberCoroutineScope()
        SettingsGroup(
            stringResource(R.string.SettingUnitsAndFormatsScreen_GroupLabel_Formats),
            content = { UnitsFormatsRowsContent(state, arrowIcon, pickerState, scope, sheetState, 0)() },
        )
    }

    @Composable
    fun renderUnitsGroup(pickerState: MutableState<Any?>, state: UnitsFormatUiState, sheetState: ModalBottomSheetState) {
        val arrowIcon = painterResource(R.drawable.ic_arrow_right)
        val scope = rememberCoroutineScope()
        SettingsGroup(
            stringResource(R.string.SettingUnitsAndFormatsScreen_GroupLabel_Units),
            content = { UnitsFormatsRowsContent(state, arrowIcon, pickerState, scope, sheetState, 1)() },
        )
    }

    /**
     * Returns at once, while StateReloader.reload runs in the launched coroutine. That job is
     * cancelled if the given scope is cancelled.
     */
    fun launchSheetJob(scope: CoroutineScope, sheetState: ModalBottomSheetState, pickerState: MutableState<Any?>) {
        scope.launch { StateReloader(sheetState, pickerState).reload() }
    }

    @Composable
    fun renderScreen(state: UnitsFormatUiState) {
        // The sheet starts hidden and the picker starts at NoUnitPicker, matching the state the
        // effect below restores on every hide.
        val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
        val pickerState = remember { mutableStateOf<Any?>(NoUnitPicker.INSTANCE) }
        val scope = rememberCoroutineScope()

        // Restarted whenever the sheet state's value changes
        LaunchedEffect(sheetState.currentValue) {
            // A sheet closed by back or the scrim leaves no picker chosen.
            if (sheetState.currentValue == ModalBottomSheetValue.Hidden) {
                pickerState.value = NoUnitPicker.INSTANCE
            }
        }

        // Gestures are off, so the sheet can be neither dragged open nor dragged shut. The page
        // content and the sheet content receive the same picker and sheet state, so a change made
        // on either side is seen by the other.
        AppTheme.BackableModalBottomSheetLayout(
            content = { UnitsFormatsScreenContent(this, pickerState, state, sheetState, 1)() },
            sheetGesturesEnabled = false,
            sheetState = sheetState,
            sheetShape = RoundedCornerShape(topStart = 14.dp, topEnd = 14.dp),
            sheetBackgroundColor = AppTheme.colors.surface,
            scrimColor = a_2.d(0.7f),
            sheetContent = { UnitsFormatsSheetContent(pickerState, state, this@UnitsFormatsFragment, scope, sheetState, 2)() },
        )
    }
}
