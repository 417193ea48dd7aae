/*
 * Shows the chrono history screen. A tab row switches between laps and splits, a scrollable list
 * shows the logs of the chosen type, and a button opens a bottom sheet to confirm deleting all of
 * them. The view model's state flow is collected inside Compose, so each new state recomposes the
 * tree. Tab taps write back through viewModel.updateState, while deletes are launched in the
 * fragment's lifecycle scope. The sheet's content follows a local action state that the delete
 * button hands to DeleteAllAlertAction, and that state is reset to NoneAction whenever the sheet
 * ends up hidden.
 */
package com.fenbetia.chronosnba.presentation.feature.chrono.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.analytics.BaseFragment
import components.PrimaryButton
import app.chrono.history.DateRangeState as BottomSheetAction
import app.chrono.history.ChronoHistoryUIState
import app.chrono.history.ChronoLogUi
import app.chrono.history.DeleteAllAlert
import app.chrono.history.DeleteAllAlertAction
import app.chrono.history.NoneAction
import com.fenbetia.chronosnba.domain.model.ChronoType
import app.chrono.history.historyItems
import app.chrono.history.HistoryNavigateAction
import com.tissotwatches.smartwatch.solar.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.chrono.history.ChronoTabRow

class ChronoHistoryFragment : BaseFragment() {

    override val navigationName: String = "ChronoHistoryFragment"

    override val screenName: String = "dalletro_history_list_screen"

    val viewModel: ChronoHistoryViewModel by viewModels()

    /**
     * The screen is a ComposeView built in code rather than an inflated layout, sized to fill its
     * container.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        // This ties the composition to the fragment's view lifecycle, so it is disposed when the
        // view is destroyed rather than when the view is merely detached from the window.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        id = R.id.chronoHistoryFragment
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        setContent {
            // collectAsState subscribes to the StateFlow and .value unwraps it, so
            // HistoryBottomSheet gets a plain state and recomposes on every emission.
            HistoryBottomSheet(
                uiState = viewModel.uiState.collectAsState().value,
                delete = { item -> lifecycleScope.launch { viewModel.chronoRepository.delete(item.chronoLog) } },
                deleteAll = { lifecycleScope.launch { viewModel.deleteAll() } }
            )
        }
    }

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun HistoryBottomSheet(
        uiState: ChronoHistoryUIState,
        delete: (ChronoLogUi) -> Unit,
        deleteAll: () -> Unit,
    ) {
        // This scope belongs to the composition and is only used to call the suspending show()
        // from the button's click.
        val scope = rememberCoroutineScope()
        // With skipHalfExpanded set, the sheet moves straight between Hidden and Expanded.
        val bottomSheetState = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
            skipHalfExpanded = true
        )
        // remember has no key, so lastSheetState is read only on the first composition, and later
        // changes to it in uiState are not picked up here.
        val bottomSheetValue = remember { mutableStateOf<BottomSheetAction>(uiState.lastSheetState) }

        // The effect restarts each time the sheet settles in a new value. Because the sheet starts
        // Hidden, it also runs on the first composition and replaces the value remembered above
        // with NoneAction.
        LaunchedEffect(bottomSheetState.currentValue) {
            if (bottomSheetState.currentValue == ModalBottomSheetValue.Hidden) {
                bottomSheetValue.value = NoneAction
            }
        }

        ModalBottomSheetLayout(
            sheetContent = {
                DeleteAllAlert(action = bottomSheetValue.value)
            },
            sheetState = bottomSheetState,
            sheetShape = RoundedCornerShape(
                topStart = 14.dp,
                topEnd = 14.dp
            ),
            sheetBackgroundColor = MaterialTheme.colors.surface,
            scrimColor = MaterialTheme.colors.onSurface.copy(alpha = 0.7f)
        ) {
            // The column stacks the tabs, the list and the button. The list takes the weighted
            // space, so the button stays at the bottom.
            Column(
                modifier = Modifier
                    .fillMaxSize()
            ) {
                HistoryTabsContent(
                    uiState = uiState,
                )
                ChronoItemsContent(
                    uiState = uiState,
                    chronoItems = uiState.selectedItems,
                    delete = delete
                )
                DeleteAllButton(
                    scope = scope,
                    bottomSheetState = bottomSheetState,
                    bottomSheetValue = bottomSheetValue,
                    deleteAll = deleteAll
                )
            }
        }
    }

    @Composable
    private fun HistoryTabsContent(
        uiState: ChronoHistoryUIState,
    ) {
        Box(modifier = Modifier.padding(16.dp)) {
            // The list position is the tab index, with 0 for laps and 1 for splits. This order
            // must match the index-to-type mapping in the tab-selected handler below.
            val tabs = listOf(
                R.string.DalletroHistoryListScreen_TabsLabel_Laps,
                R.string.DalletroHistoryListScreen_TabsLabel_Splits
            )

            ChronoTabRow(
                selectedTabIndex = uiState.selectedChronoTabPosition,
                tabs = tabs,
                onTabSelected = { index ->
                    if (index != uiState.selectedChronoTabPosition) {
                        // The copy gets the chrono type for the tapped index, for example index 1
                        // gives SPLITS. The tab position is then set on that copy with apply
                        // before it becomes the new state. Tapping the tab that is already
                        // selected is skipped by the check above.
                        viewModel.updateState { ChronoHistoryUIState.copy(it, null, null, if (index == 0) ChronoType.LAPS else ChronoType.SPLITS, null, 19).apply { selectedChronoTabPosition = index } }
                    }
                }
            )
        }
    }

    @Composable
    private fun ColumnScope.ChronoItemsContent(
        uiState: ChronoHistoryUIState,
        chronoItems: List<ChronoLogUi>,
        delete: (ChronoLogUi) -> Unit
    ) {
        // With an empty list no LazyColumn is composed, so nothing takes the weighted space and
        // the button sits directly under the tabs.
        if (chronoItems.isNotEmpty()) {
            val firstItem = chronoItems.first()
            val models = chronoItems.toList()
            // weight(1f) gives the list all the height the tabs and the button leave over, and the
            // list scrolls within it.
            LazyColumn(modifier = Modifier.weight(1f)) {
                historyItems(
                    uiState = uiState,
                    firstItem = firstItem,
                    models = models,
                    open = { HistoryNavigateAction(this@ChronoHistoryFragment, it, 0).invoke() },
                    delete = delete
                )
            }
        }
    }

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    private fun DeleteAllButton(
        scope: CoroutineScope,
        bottomSheetState: ModalBottomSheetState,
        bottomSheetValue: MutableState<BottomSheetAction>,
        deleteAll: () -> Unit,
    ) {
        // uppercase() without arguments uses the default locale.
        val text = stringResource(R.string.DalletroHistoryListScreen_Btn_DeleteAll).uppercase()
        // On click, DeleteAllAlertAction first runs synchronously with the shared sheet action
        // state, cast to MutableState<Any?> to fit its parameter. The sheet is then shown in a
        // launched coroutine, because show() suspends while it animates.
        PrimaryButton(
            text = text,
            textStyle = MaterialTheme.typography.button,
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
                .height(50.dp),
            onClick = {
                // The sheet shows the delete-all confirmation
                @Suppress("UNCHECKED_CAST") DeleteAllAlertAction(bottomSheetValue as MutableState<Any?>, this@ChronoHistoryFragment, scope, deleteAll, bottomSheetState).invoke()
                scope.launch { bottomSheetState.show() }
            }
        )
    }

    companion object {
        /** The tab the history opens on (laps). */
        const val INITIAL_INDEX = 0
    }
}
