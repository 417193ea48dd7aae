/*
 * Hosts the dashboard screen as a Compose tree and wires it to the fragment's lifecycle and
 * permission flows. onCreateView collects the view model's dashboard and firmware-check states
 * into DashboardScreen, which wraps the widget list in a modal bottom sheet used to pick a
 * favourite watch. The dashboard state (DEMO, DASHBOARD or EDITING) is changed through
 * updateDashboardState and decides the title, the top-bar action, whether widgets can be tapped,
 * and whether the bottom bar and onboarding buttons show. While a drag is in progress, widget
 * order lives in a local list, and the view model gets the order when the drag ends. While the
 * fragment is resumed a time-tick receiver feeds the view model, and view-model events are
 * forwarded to mainViewModel while the view is started.
 */
package com.fenbetia.chronosnba.presentation.feature.dashboard

import alarms.widget.AlarmsWidgetViewModel
import alarms.widget.refreshAlarms
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.fenbetia.chronosnba.presentation.feature.main.MainActivity
import com.fenbetia.chronosnba.presentation.model.ConnectionStateApp
import com.tissotwatches.smartwatch.solar.R
import components.DraggableItem
import components.GradientButton
import components.LinkButton
import components.NotificationBanner
import components.requestPermissionsIfNeeded
import app.connection.ConnectionUiState
import controls.AddWatchButton
import controls.AddWatchHint
import components.DialogButton as AlertButton
import app.dashboard.DashboardUiState
import app.dashboard.FirmwareCheckUiState
import dashboardui.PairingBottomSheet
import org.burnoutcrew.reorderable.reorderable as dragToReorder
import components.AppAlertDialog as AlertPopup
import org.burnoutcrew.reorderable.rememberReorderableLazyListState as rememberWidgetReorderState
import favorite.FavoriteWatchChooserSheet
import favorite.SetAsFavoriteWatchSheet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions as RequestPermissionsContract
import org.burnoutcrew.reorderable.ReorderableLazyListState as WidgetReorderState
import uikit.CustomModalBottomSheetLayout
import theme.RNTheme as WearAWLTheme
import ui.runSafely
import watch.WatchListElementState
import watch.WatchListItem
import app.alarm2.WatchState
import widget.base.WidgetHolder as DashboardWidget
import app.ui.compose3.DispatchLambda
import util.ActionRunner

/**
 * The opt-in covers the material bottom-sheet and pull-refresh APIs used by the composables below.
 */
@OptIn(ExperimentalMaterialApi::class)
class DashboardFragment : HiltDashboardFragment() {

    /**
     * Assigned afresh in every onResume and unregistered in onPause, so it relies on onResume
     * running before onPause; reading it before the first assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var timeTickReceiver: BroadcastReceiver

    /**
     * Returned by screenTag, so the base class sees this screen under that tag.
     */
    private val fragmentTag = "DashboardFragment"

    /**
     * Scoped to this fragment and created lazily on first access, which here happens in onCreate.
     */
    val viewModel: DashboardViewModel by viewModels()

    /** The dashboard's view model, for the actions that act on this fragment from outside. */
    val dashboardViewModel: DashboardViewModel
        get() = viewModel

    /**
     * Registered as a property initialiser so registration happens while the fragment is being
     * constructed, before it is created, as registerForActivityResult requires; the result maps
     * each requested permission to whether it was granted.
     */
    private val permissionLauncher = registerForActivityResult(RequestPermissionsContract()) { result ->
        viewModel.onPermissionsResult(result)
    }

    /**
     * A separate launcher so that results from the notification banner reach their own handler and
     * are not mixed with the startup permission request.
     */
    private val notificationPermissionLauncher = registerForActivityResult(RequestPermissionsContract()) { result ->
        viewModel.onNotificationPermissionResult(result)
    }

    /**
     * A null title means this screen supplies no title text to the base class.
     */
    override fun screenTitle(): String? = null

    override fun screenTag(): String = fragmentTag

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model observes the fragment lifecycle, not the view lifecycle, so it keeps
        // getting callbacks while the view is torn down and rebuilt.
        lifecycle.addObserver(viewModel)
        val model = viewModel
        // Launched in the view model's scope, so loading is tied to the view model's lifetime and
        // is not cancelled when the fragment's view goes away.
        model.viewModelScope.launch { model.loadWidgets() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = requireContext()
        val composeView = ComposeView(context)
        // The composition is disposed when the view tree's lifecycle owner is destroyed, which
        // ties it to onDestroyView rather than to the view leaving the window.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.id = R.id.dashboardFragment
        // -1 is MATCH_PARENT, so the Compose view fills its container in both directions.
        composeView.layoutParams = ViewGroup.LayoutParams(-1, -1)
        composeView.setContent {
            // collectAsState turns each new state emission into a recomposition of
            // DashboardScreen.
            val dashboardUiState by viewModel.uiState.collectAsState()
            val firmwareCheckUiState by viewModel.firmwareCheckUiState.collectAsState()
            DashboardScreen(mainViewModel.connectionUiState, dashboardUiState, firmwareCheckUiState)
        }
        return composeView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After onboarding, the user is sent straight into pairing and the dashboard is put in
        // DEMO with false as the second argument; otherwise the runtime permissions are checked,
        // and the launcher's answer reaches onPermissionsResult.
        if (viewModel.onboardingState.isComingFromOnboarding) {
            val model = viewModel
            model.eventTracker.logEvent("watch_pairing_initiated", mapOf("coming_from_screen" to "onboarding"))
            startPairing()
            viewModel.updateDashboardState(DashboardState.DEMO, false)
        } else {
            val activity = requireActivity()
            requestPermissionsIfNeeded(activity, permissionLauncher) { viewModel.onPermissionsGranted() }
        }
        // flowWithLifecycle collects only while the view is at least STARTED and restarts
        // collection each time it becomes started again; launching in the view lifecycle scope
        // ends collection for good when the view is destroyed.
        viewModel.events
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { event -> mainViewModel.handleDashboardEvent(event) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onResume() {
        super.onResume()
        val model = viewModel
        // Only the EDITING and DASHBOARD states are reported as screens; DEMO and any other state
        // are not tracked.
        when (model.uiState.value.dashboardState) {
            DashboardState.EDITING -> model.screenTracker.trackScreen("dashboard_edit_screen")
            DashboardState.DASHBOARD -> model.screenTracker.trackScreen("dashboard_screen")
            else -> {}
        }
        mainViewModel.onDashboardResumed()

        // The alarm widget reloads its alarms every time the dashboard comes back
        val alarmsWidget = viewModel.uiState.value.widgets
            .firstOrNull { it.id == "ALARMWIDGET" }
            ?.viewModel as? AlarmsWidgetViewModel
        // The safe cast gives null when no widget has the id "ALARMWIDGET" or when its view model
        // is of another type, and then nothing is launched; otherwise the refresh runs on the
        // widget's own scope and dispatcher.
        if (alarmsWidget != null) {
            alarmsWidget.scope.launch(alarmsWidget.dispatcher) { alarmsWidget.refreshAlarms() }
        }

        // A new receiver is built on each resume so that it pairs one-to-one with the unregister
        // in onPause; TIME_TICK arrives once a minute and can only be received by a receiver
        // registered at runtime.
        timeTickReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                viewModel.onTimeTick()
            }
        }
        requireContext().registerReceiver(timeTickReceiver, IntentFilter("android.intent.action.TIME_TICK"))

        val refreshModel = viewModel
        // Widgets are refreshed on every resume, in addition to the one-time load started in
        // onCreate.
        refreshModel.viewModelScope.launch { refreshModel.refreshWidgets() }

        val leagueModel = viewModel
        // The league sync runs only for the matching app variant, and it runs on the view model's
        // IO dispatcher.
        if (leagueModel.appVariant.isVariant("NBA")) {
            leagueModel.viewModelScope.launch(leagueModel.ioDispatcher) { leagueModel.syncLeagueData() }
        }
    }

    override fun onPause() {
        super.onPause()
        // This undoes the registration made in the matching onResume, so time ticks are not
        // delivered while the fragment is paused.
        requireContext().unregisterReceiver(timeTickReceiver)
    }

    /**
     * Opened from three places: the onboarding path, a pairing request from the connection state,
     * and the add-watch button. The sheet is shown on the child fragment manager with no tag.
     */
    fun startPairing() {
        val pairingSheet = PairingBottomSheet()
        runSafely { pairingSheet.show(childFragmentManager, null) }
    }

    /**
     * hide is a suspending animation, so it needs a coroutine scope; callers pass the
     * composition's scope so the animation stops if the screen leaves composition.
     */
    private fun hideBottomSheet(scope: CoroutineScope, bottomSheetState: ModalBottomSheetState) {
        scope.launch { bottomSheetState.hide() }
    }

    @Composable
    fun DashboardScreen(
        connectionUiState: ConnectionUiState,
        dashboardUiState: DashboardUiState,
        firmwareCheckUiState: FirmwareCheckUiState
    ) {
        // Records whether this screen opened the sheet, so that onBottomSheetClosed is reported
        // only for a sheet that was actually shown.
        val isBottomSheetOpened = remember { mutableStateOf(false) }
        val showSetAsFavoriteWatchMacAddress = mainViewModel.showSetAsFavoriteWatchMacAddress.collectAsState()
        // The chooser flow is collected with an explicit initial value of false, so the first
        // frame treats the chooser as closed.
        val showSetAsFavoriteWatchChooser =
            mainViewModel.showSetAsFavoriteWatchChooser.collectAsState(initial = false)
        // Vetoes only a move to Hidden, and only while the chooser is requested. For example, if
        // the chooser is true and the user swipes down, the target is Hidden, the lambda returns
        // false and the sheet stays open. The lambda is remembered once but reads the State at
        // call time, so it always sees the current flag.
        val confirmValueChange: (ModalBottomSheetValue) -> Boolean = remember {
            { value -> value != ModalBottomSheetValue.Hidden || !showSetAsFavoriteWatchChooser.value }
        }
        // skipHalfExpanded makes show() go straight to the fully expanded sheet.
        val bottomSheetState = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
            confirmValueChange = confirmValueChange,
            skipHalfExpanded = true
        )
        val scope = rememberCoroutineScope()

        // Keyed on the settled sheet value. The initial Hidden value does not trigger a close,
        // because isBottomSheetOpened is still false then.
        LaunchedEffect(bottomSheetState.currentValue) {
            if (bottomSheetState.currentValue == ModalBottomSheetValue.Hidden && isBottomSheetOpened.value) {
                isBottomSheetOpened.value = false
                mainViewModel.onBottomSheetClosed()
            }
        }

        val dashboardState = dashboardUiState.dashboardState
        // The bottom bar appears only outside DEMO and EDITING and only while the sheet is hidden;
        // for example, EDITING gives false even with the sheet closed.
        val showBottomBar = dashboardState != DashboardState.DEMO &&
            dashboardState != DashboardState.EDITING &&
            bottomSheetState.currentValue == ModalBottomSheetValue.Hidden
        val mainActivity = activity as MainActivity
        // Called on every recomposition, so the activity's bottom bar follows the latest state.
        mainActivity.bottomBarManager().setVisible(showBottomBar)

        val sheetBackgroundColor = WearAWLTheme.colors.sheetBackground
        val sheetShape = RoundedCornerShape(topStart = 14.dp, topEnd = 14.dp)
        // The theme scrim colour is drawn at 70% opacity behind the open sheet.
        val scrimColor = WearAWLTheme.colors.scrim.copy(alpha = 0.7f)
        CustomModalBottomSheetLayout(
            sheetContent = {
                BottomSheetSwitcher(
                    connectionUiState,
                    showSetAsFavoriteWatchMacAddress,
                    showSetAsFavoriteWatchChooser,
                    bottomSheetState,
                    scope
                )
            },
            sheetState = bottomSheetState,
            sheetShape = sheetShape,
            sheetBackgroundColor = sheetBackgroundColor,
            scrimColor = scrimColor,
            onBackPressed = { mainActivity.onBackPressedDispatcher.onBackPressed() },
            content = { DashboardContent(connectionUiState, dashboardUiState) }
        )

        // && binds tighter than ||, so this reads (address set and more than one watch bonded) or
        // chooser requested, which matches the branches in BottomSheetSwitcher. For example, an
        // address set with only one bonded watch and no chooser takes the hide branch.
        if (showSetAsFavoriteWatchMacAddress.value != null && connectionUiState.isMoreThanOneWatchBonded ||
            showSetAsFavoriteWatchChooser.value
        ) {
            // The two LaunchedEffect(Unit) calls sit at different places in the composition, so
            // switching branches disposes one and starts the other; each one runs once per switch,
            // not on every recomposition.
            LaunchedEffect(Unit) {
                isBottomSheetOpened.value = true
                scope.launch { bottomSheetState.show() }
            }
        } else {
            LaunchedEffect(Unit) {
                isBottomSheetOpened.value = false
                scope.launch { bottomSheetState.hide() }
            }
        }

        FirmwareUpdateAlert(firmwareCheckUiState)
        // SideEffect runs after every successful recomposition, so the view model is told about
        // the connection state each time this screen recomposes, whether or not the state changed.
        SideEffect { viewModel.onConnectionStateChanged(connectionUiState) }
    }

    @Composable
    private fun DashboardContent(
        connectionUiState: ConnectionUiState,
        dashboardUiState: DashboardUiState
    ) {
        // Started once when DashboardContent enters composition and cancelled when it leaves.
        LaunchedEffect(true) { viewModel.observeWidgets() }
        val pairingRequested = connectionUiState.pairingRequested.collectAsState().value
        if (pairingRequested) {
            // Runs once while pairingRequested stays true; if it turns false and later true again,
            // the effect is composed anew and pairing opens again.
            LaunchedEffect(true) { startPairing() }
        }
        val isInternetConnected = dashboardUiState.isInternetConnected
        val isServiceAvailable = dashboardUiState.isServiceAvailable

        // Local copy of the widgets so that drag and drop can reorder them before the order is saved
        val widgets = remember { mutableStateOf(dashboardUiState.widgets) }
        // Each new widget list from the view model overwrites the local order, including any order
        // from a drag that has not been saved yet.
        LaunchedEffect(dashboardUiState.widgets) { widgets.value = dashboardUiState.widgets }

        // onMove removes the item at the source index and inserts it at the target index; for [A,
        // B, C, D], a move from 3 to 1 gives [A, D, B, C]. The saved order is handed to
        // saveWidgetsOrder only when the drag ends.
        val reorderState = rememberWidgetReorderState(
            onMove = { from, to ->
                widgets.value = widgets.value.toMutableList().apply { add(to.index, removeAt(from.index)) }
            },
            onDragEnd = viewModel::saveWidgetsOrder
        )
        // The spinner follows isRefreshing from the view model, and a pull only calls refresh, so
        // the view model must clear the flag to stop the spinner.
        val pullRefreshState = rememberPullRefreshState(
            dashboardUiState.isRefreshing,
            onRefresh = { viewModel.refresh() }
        )
        // Like the SideEffect above, this fires after every recomposition of the content, not only
        // the first time it is shown.
        SideEffect { viewModel.onDashboardDisplayed() }

        Box(modifier = Modifier.fillMaxSize()) {
            Column(modifier = Modifier.pullRefresh(pullRefreshState).fillMaxSize()) {
                com.bumptech.glide.d.x(reorderState.listState) { TopBar(dashboardUiState) }
                // The list shares the reorder state's list state, so scrolling and dragging act on
                // one state; weight(1f) leaves room below the list for the onboarding buttons.
                LazyColumn(
                    modifier = Modifier.dragToReorder(reorderState).fillMaxSize().weight(1f),
                    state = reorderState.listState
                ) {
                    // Whatever widget sits at index 0 is drawn as the status block, watch list and
                    // banners included. It still registers as a draggable item under that widget's
                    // key.
                    itemsIndexed(widgets.value) { index, widget ->
                        if (index == 0) {
                            DashboardStatusItem(
                                widget,
                                reorderState,
                                isInternetConnected,
                                isServiceAvailable,
                                connectionUiState,
                                dashboardUiState
                            )
                        } else {
                            DashboardWidgetItem(widget, reorderState, connectionUiState, dashboardUiState)
                        }
                    }
                }
                if (dashboardUiState.dashboardState == DashboardState.DEMO) {
                    OnboardingButtons()
                }
            }
            // Placed in the outer Box after the Column, so it draws over the content at the top
            // centre.
            PullRefreshIndicator(
                dashboardUiState.isRefreshing,
                pullRefreshState,
                Modifier.align(Alignment.TopCenter)
            )
        }
    }

    @Composable
    private fun TopBar(dashboardUiState: DashboardUiState) {
        Row(
            modifier = Modifier.padding(15.dp).fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // In DEMO the title uses the customization fake-data string; every other state uses
            // the normal dashboard title, and both are shown in upper case.
            val title = if (dashboardUiState.dashboardState == DashboardState.DEMO) {
                stringResource(R.string.DashboardEditScreen_Title_CustomizationFakeData).uppercase()
            } else {
                stringResource(R.string.DashboardScreen_Title).uppercase()
            }
            Text(
                text = title,
                color = WearAWLTheme.colors.menuText,
                style = WearAWLTheme.typography.titleL,
            )
            // DEMO gets no action here, because the onboarding buttons below the list handle
            // leaving it. Done moves EDITING back to DASHBOARD, and the edit icon moves DASHBOARD
            // to EDITING, both with true as the second argument.
            when (dashboardUiState.dashboardState) {
                DashboardState.EDITING -> {
                    // done button
                    Text(
                        modifier = Modifier.clickable {
                            viewModel.updateDashboardState(DashboardState.DASHBOARD, true)
                        },
                        text = stringResource(R.string.Common_Done),
                        style = WearAWLTheme.typography.titleL,
                        color = WearAWLTheme.colors.doneTextColor,
                    )
                }

                DashboardState.DASHBOARD -> {
                    // edit button
                    Spacer(modifier = Modifier.weight(1f))
                    Icon(
                        painter = painterResource(R.drawable.ic_dashbord_edition),
                        contentDescription = "",
                        modifier = Modifier.clickable {
                            viewModel.updateDashboardState(DashboardState.EDITING, true)
                        },
                        tint = WearAWLTheme.colors.iconTint,
                    )
                }

                else -> {}
            }
        }
    }

    @Composable
    private fun StatusContent(
        connectionUiState: ConnectionUiState,
        dashboardUiState: DashboardUiState
    ) {
        WatchListSection(connectionUiState)
        Spacer(modifier = Modifier.height(14.dp))
        // A tap on the banner goes through the notification launcher, so the answer reaches
        // onNotificationPermissionResult rather than the startup handler.
        if (dashboardUiState.displayNotificationBanner) {
            NotificationBanner(onClick = {
                requestPermissionsIfNeeded(requireActivity(), notificationPermissionLauncher) {
                    viewModel.onNotificationPermissionGranted()
                }
            })
            Spacer(modifier = Modifier.height(14.dp))
        }
        // Depends on isNetworkAvailable, which is a different field from the isInternetConnected
        // flag checked by DashboardStatusItem; retryConnection is the lambda handed over in that
        // case.
        if (!dashboardUiState.isNetworkAvailable) {
            com.bumptech.glide.d.i { viewModel.retryConnection() }
        }
    }

    @Composable
    fun FakeDataDescription() {
        Text(
            text = stringResource(R.string.DashboardEditScreen_Description_CustomizationFakeData),
            modifier = Modifier.padding(horizontal = 10.dp),
            color = WearAWLTheme.colors.textPrimary,
            style = WearAWLTheme.typography.footnoteS,
        )
    }

    @Composable
    internal fun ServiceUnavailableMessage(isNetworkAvailable: Boolean) {
        Row(modifier = Modifier.padding(16.dp)) {
            Icon(
                painter = painterResource(R.drawable.ic_attention_note),
                contentDescription = "",
                modifier = Modifier.padding(4.dp).align(Alignment.CenterVertically),
                tint = WearAWLTheme.colors.doneTextColor,
            )
            Text(
                text = stringResource(
                    if (!isNetworkAvailable) R.string.Common_AlertTitle_NoInternetConnection
                    else R.string.DashboardScreen_Label_ServiceUnavailable
                ),
                modifier = Modifier.padding(4.dp).align(Alignment.CenterVertically),
                color = WearAWLTheme.colors.alertText,
                style = WearAWLTheme.typography.body,
            )
        }
    }

    @Composable
    private fun DashboardStatusItem(
        widget: DashboardWidget,
        reorderState: WidgetReorderState,
        isInternetConnected: Boolean,
        isServiceAvailable: Boolean,
        connectionUiState: ConnectionUiState,
        dashboardUiState: DashboardUiState
    ) {
        DraggableItem(reorderState, widget.viewModel.widgetKey) { _ ->
            Column {
                StatusContent(connectionUiState, dashboardUiState)
                // Shown when either flag is false. Internet down gives the no-internet text;
                // internet up but service down gives the service-unavailable text.
                if (!isInternetConnected || !isServiceAvailable) {
                    ServiceUnavailableMessage(isNetworkAvailable = isInternetConnected)
                }
                // The fake-data notice is shown only in DEMO, under the status block.
                if (dashboardUiState.dashboardState == DashboardState.DEMO) {
                    FakeDataDescription()
                }
            }
        }
    }

    @Composable
    private fun DashboardWidgetItem(
        widget: DashboardWidget,
        reorderState: WidgetReorderState,
        connectionUiState: ConnectionUiState,
        dashboardUiState: DashboardUiState
    ) {
        // onClick is null outside DASHBOARD, so widgets cannot be opened in EDITING or DEMO.
        // isEditing is true only in EDITING, and isDragging comes from DraggableItem for this
        // item.
        DraggableItem(reorderState, widget.viewModel.widgetKey) { isDragging ->
            widget.viewModel.Content(
                onClick = if (dashboardUiState.dashboardState == DashboardState.DASHBOARD) { { onWidgetClick(widget) } } else null,
                connectionUiState = connectionUiState,
                isEditing = dashboardUiState.dashboardState == DashboardState.EDITING,
                isDragging = isDragging
            )
        }
    }

    /** A tapped card opens its screen through the widget router (DispatchLambda 11, then 12). */
    private fun onWidgetClick(widget: DashboardWidget) {
        ActionRunner.run(DispatchLambda(11, this, widget, widget.viewModel))
    }

    @Composable
    fun WatchListSection(connectionUiState: ConnectionUiState) {
        WatchList(connectionUiState.watchList)
    }

    @Composable
    fun BottomSheetSwitcher(
        connectionUiState: ConnectionUiState,
        showSetAsFavoriteWatchMacAddress: State<String?>,
        showSetAsFavoriteWatchChooser: State<Boolean>,
        bottomSheetState: ModalBottomSheetState,
        scope: CoroutineScope
    ) {
        if (showSetAsFavoriteWatchMacAddress.value != null && connectionUiState.isMoreThanOneWatchBonded) {
            SetAsFavoriteWatchSheet(
                onDismiss = { hideBottomSheet(scope, bottomSheetState) },
                onConfirm = {
                    mainViewModel.setFavoriteWatch(showSetAsFavoriteWatchMacAddress.value)
                    hideBottomSheet(scope, bottomSheetState)
                }
            )
        } else if (showSetAsFavoriteWatchChooser.value) {
            // The chooser reports the chosen watch's address, which becomes the favourite before
            // the sheet is hidden.
            val onWatchSelected: (String) -> Unit = { macAddress ->
                mainViewModel.setFavoriteWatch(macAddress)
                hideBottomSheet(scope, bottomSheetState)
            }
            FavoriteWatchChooserSheet(connectionUiState.watchList, onWatchSelected)
        } else {
            Box(modifier = Modifier.fillMaxSize())
        }
    }

    @Composable
    fun OnboardingButtons() {
        Row(modifier = Modifier.fillMaxWidth().padding(8.dp)) {
            // The first gradient colour holds until 40% of the width and then blends into the
            // second at the end; the theme must supply at least two gradient colours.
            val gradient = Brush.horizontalGradient(
                0.4f to WearAWLTheme.colors.buttonGradient[0],
                1.0f to WearAWLTheme.colors.buttonGradient[1]
            )
            // Weights 1 and 2 give Skip one third and Done two thirds of the row width. Both leave
            // DEMO for DASHBOARD; Skip passes false and Done passes true.
            LinkButton(
                stringResource(R.string.Common_Link_Skip),
                WearAWLTheme.colors.menuText,
                Modifier.weight(1f).height(50.dp).padding(end = 8.dp),
                onClick = { viewModel.updateDashboardState(DashboardState.DASHBOARD, false) }
            )
            GradientButton(
                text = stringResource(R.string.Common_Done).uppercase(),
                textColor = Color.White,
                brush = gradient,
                modifier = Modifier.height(50.dp).weight(2f),
                onClick = { viewModel.updateDashboardState(DashboardState.DASHBOARD, true) }
            )
        }
    }

    @Composable
    fun FirmwareUpdateAlert(firmwareCheckUiState: FirmwareCheckUiState) {
        // The alert shows only while the dialog flag is set and an update is present; if either is
        // missing, nothing is drawn.
        if (firmwareCheckUiState.firmwareDialogDisplayed) {
            val watchFirmwareUpdate = firmwareCheckUiState.watchFirmwareUpdate
            if (watchFirmwareUpdate != null) {
                val description = getString(
                    R.string.Common_Alert_FirmwareUpdateInfo,
                    watchFirmwareUpdate.currentVersion.split("_").first(),
                    watchFirmwareUpdate.watchName
                )
                val popupFirmware = getString(R.string.Common_Alert_OK)
                // Confirming starts the update for this watch, and Skip only dismisses the dialog
                // through the view model.
                val confirmButton = AlertButton(popupFirmware, null) {
                    viewModel.startFirmwareUpdate(watchFirmwareUpdate)
                }
                val cancelFirmware = getString(R.string.Common_Link_Skip)
                AlertPopup(
                    message = description,
                    confirmButton = confirmButton,
                    dismissButton = AlertButton(cancelFirmware, null) { viewModel.dismissFirmwareDialog() }
                )
            }
        }
    }

    @Composable
    fun WatchList(listWatchState: StateFlow<List<WatchState>>) {
        val listWatch = listWatchState.collectAsState().value.map { watch ->
            WatchListElementState(
                watch.name.collectAsState("").value,
                watch.macAddress,
                watch.connectionStateAppFlow.collectAsState(ConnectionStateApp.DISCONNECTED).value,
                watch.fontTransferring,
                watch.batteryLevel,
                watch.isFavorite.collectAsState(false).value,
                watch.isPasswordEnabled,
                watch.isSleepModeEnabled,
                watch.isEcoModeEnabled,
                watch.watchId,
                watch.watchType,
                watch.associationDate
            )
        }.sortedWith(
            compareBy<WatchListElementState>({ !it.isFavorite }, { it.connectionStateApp }, { it.name })
        )

        // Moves the hint up and down while no watch is paired
        val hintOffset by rememberInfiniteTransition().animateFloat(
            initialValue = 40f,
            targetValue = 30f,
            animationSpec = infiniteRepeatable(tween(500, 500, LinearEasing), RepeatMode.Reverse)
        )

        // With no watches, the add button is shown with its hint. The hint's offset animates from
        // 40 to 30 dp over 500 ms after a 500 ms delay and then reverses, so it keeps moving
        // between those two values.
        if (listWatch.isEmpty()) {
            Box(
                modifier = Modifier.wrapContentHeight(Alignment.CenterVertically).fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                AddWatchButton(true, onClick = { startPairing() })
                Box(modifier = Modifier.offset(y = hintOffset.dp)) {
                    AddWatchHint()
                }
            }
        } else {
            // Watches are laid out in a horizontal row with 10 dp padding at the ends and 10 dp
            // gaps between items.
            LazyRow(
                contentPadding = PaddingValues(horizontal = 10.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                // A tap passes the whole element state, not only its address, to onWatchSelected.
                items(listWatch) { watchElement ->
                    WatchListItem(watchElement) { mainViewModel.onWatchSelected(watchElement) }
                }
            }
        }
    }

    companion object
}
