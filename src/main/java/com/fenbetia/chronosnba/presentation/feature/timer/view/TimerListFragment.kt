/*
 * Shows the saved timers in a Compose UI hosted by a fragment, and turns every tap or swipe into a
 * TimerAction sent to the view model. onCreateView collects the view model's uiState and hands it
 * to TimerListScreen. That screen opens or hides the editing bottom sheet from
 * timerBottomSheetState.show, raises alert dialogs from the popup flags and lays out
 * TimerListContent. TimerListContent picks one watch from uiState.watchList and passes it through
 * TimerList to each TimerItem, where it decides whether the Set and Start buttons are enabled. The
 * screen keeps only local UI state itself: the sheet state, scroll position, each card's slide
 * animation and the ids of swiped-open cards.
 */
package com.fenbetia.chronosnba.presentation.feature.timer.view

import components.DialogButton
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import banners.WarningBanner
import com.bumptech.glide.d
import com.fenbetia.chronosnba.presentation.feature.timer.model.TimerListViewModel
import com.fenbetia.chronosnba.presentation.model.ConnectionStateApp
import com.tissotwatches.smartwatch.solar.R
import components.AppButton
import components.AppAlertDialog
import app.alarm2.Timer2 as Timer
import app.alarm2.SortableWatch
import app.alarm2.WatchState
import java.util.Locale
import java.util.UUID
import kotlin.math.roundToInt
import theme.AppModalBottomSheet
import theme.AppTheme
import app.timer.state.DeleteAllTimers
import app.timer.state.DeleteTimer
import app.timer.state.SetSelectedTimer
import app.timer.state.ShowDeleteAllPopup
import app.timer.state.ShowMaxTimerPopup
import app.timer.state.ShowTimerBottomSheet
import app.timer.state.TimerAction
import app.timer.state.handleAction
import kotlinx.coroutines.flow.StateFlow
import app.timer.state.TimerListUiState
import app.timer.ui.BaseInjectedFragment
import utils.dpToPx

/**
 * The fragment has no layout of its own; its whole view is the ComposeView built in onCreateView,
 * and the composables below are members so they can reach getString, requireActivity and
 * handleAddTimer.
 */
class TimerListFragment : BaseInjectedFragment() {

    override val navigationName: String = "TimerListFragment"
    override val screenName: String = "timer_list_screen"

    /**
     * viewModels() scopes the view model to this fragment and creates it lazily, here on the first
     * composition that reads uiState.
     */
    private val viewModel by viewModels<TimerListViewModel>()

    /**
     * Reads only list.size, never the elements. getString needs the fragment to be attached, so
     * this must run while it has a context. At 29 timers the sheet still opens for a 30th, named
     * with 30; from 30 on only the limit popup is dispatched.
     */
    private fun handleAddTimer(list: List<Timer>, handleAction: (TimerAction) -> Unit) {
        if (list.size >= 30) {
            handleAction(ShowMaxTimerPopup(true))
        } else {
            // The default name is numbered from the current count plus one. With 3 saved timers
            // the new one gets 4, and from the empty list it gets 1.
            // 119 keeps every default but the title: a new id, now as its date and 5 minutes.
            val timer = Timer(getString(R.string.TimerListScreen_PopOver_DefaultName, list.size + 1), 119)
            // The new timer is made the selection before the sheet is asked to show, so the
            // selection is in place by the time the sheet's content reads uiState.
            handleAction(SetSelectedTimer(timer))
            handleAction(ShowTimerBottomSheet(true, false))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed rather than
            // when the view detaches, so it lives exactly as long as the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // A fixed view id gives Android's view state saving a key for this ComposeView.
            id = R.id.timerListFragment
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setContent {
                // collectAsState starts from the StateFlow's current value and recomposes the
                // screen on each new emission.
                val uiState by (viewModel.uiState as StateFlow<TimerListUiState>).collectAsState()
                // viewModel::handleAction is the single sink for every action raised anywhere
                // below.
                TimerListScreen(uiState = uiState, handleAction = viewModel::handleAction)
            }
        }
    }

    // Background revealed behind a timer card when it is swiped to the left
    @Composable
    fun SwipeDeleteBackground(iconSize: Dp, onDelete: () -> Unit) {
        // Sits under the card in TimerItem's Box. While the card covers it, its clickable surface
        // takes the taps, so the delete button can only be reached once the card has slid left.
        Row(
            modifier = Modifier
                .fillMaxSize()
                .background(AppTheme.colors.swipeBackground)
        ) {
            // The weighted spacer takes all free width and pushes the delete button to the end
            // edge, the side the card uncovers.
            Spacer(modifier = Modifier.weight(1f, true))
            IconButton(
                onClick = onDelete,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .fillMaxHeight()
                    .padding(end = 12.dp)
            ) {
                Icon(
                    imageVector = Icons.Filled.Delete,
                    contentDescription = null,
                    modifier = Modifier.size(iconSize)
                )
            }
        }
    }

    @Composable
    fun EmptyTimerList(timers: List<Timer>, handleAction: (TimerAction) -> Unit) {
        // Only composed when uiState.timers is empty, so handleAddTimer here always numbers the
        // new timer 1 and never reaches the limit.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(R.drawable.ic_timer_inactive),
                contentDescription = "",
                modifier = Modifier.size(88.dp, 102.dp)
            )
            Spacer(modifier = Modifier.height(30.dp))
            Text(
                text = stringResource(R.string.TimerListScreen_Description),
                color = AppTheme.colors.secondaryText,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.body.copy(fontWeight = FontWeight.Bold)
            )
            Spacer(modifier = Modifier.height(30.dp))
            IconButton(
                onClick = { handleAddTimer(timers, handleAction) },
                modifier = Modifier.size(24.dp)
            ) {
                Icon(imageVector = Icons.Filled.Add, contentDescription = null)
            }
        }
    }

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun TimerListScreen(uiState: TimerListUiState, handleAction: (TimerAction) -> Unit) {
        // skipHalfExpanded makes show() go straight to fully expanded, with no half-open stop.
        val sheetState = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
            skipHalfExpanded = true
        )
        // Captured here so the sheet's dismissal can clear focus held by its content.
        val focusManager = LocalFocusManager.current
        // The effect only reruns when the flag changes, and each rerun cancels a show or hide
        // still animating. If the sheet closes while the flag stays true, a later true would not
        // change the key, so onDismiss sets the flag back to false.
        LaunchedEffect(uiState.timerBottomSheetState.show) {
            if (uiState.timerBottomSheetState.show) sheetState.show() else sheetState.hide()
        }
        // The dialogs depend only on the popup flags in uiState and are composed whether or not
        // the sheet is open.
        TimerListAlerts(uiState, handleAction)
        // The sheet and the list below it both render from the same uiState, so a change to the
        // selected timer reaches the sheet content and the list in one recomposition.
        AppModalBottomSheet(
            sheetContent = {
                TimerBottomSheetContent(
                    uiState = uiState,
                    handleAction = handleAction,
                    focusManager = focusManager
                )
            },
            sheetState = sheetState,
            sheetShape = RoundedCornerShape(topStart = 14.dp, topEnd = 14.dp),
            sheetBackgroundColor = AppTheme.colors.sheetBackground,
            scrimColor = AppTheme.colors.scrim.copy(alpha = 0.7f),
            onDismiss = {
                focusManager.clearFocus()
                handleAction(ShowTimerBottomSheet(false, false))
            },
            content = { TimerListContent(uiState, handleAction) }
        )
    }

    @Composable
    fun TimerItem(
        timer: Timer,
        isRevealed: Boolean,
        watch: SortableWatch?,
        handleAction: (TimerAction) -> Unit,
        onSwipe: (Boolean) -> Unit
    ) {
        // Remembered with the first isRevealed value, so a card composed again while its id is
        // still in revealedTimerIds (for example after scrolling back into view) starts slid open
        // without animating.
        val transitionState = remember { MutableTransitionState(isRevealed) }
        val transition = updateTransition(transitionState)
        // tween() uses the default 300 ms easing; the target is the pixel value dpToPx gives for
        // -70 when revealed, or 0 when not.
        val offsetTransition by transition.animateFloat(
            transitionSpec = { tween() },
            label = "cardOffsetTransition"
        ) { revealed ->
            if (revealed) dpToPx(-70f) else 0f
        }
        // Updating the target on each composition makes the animation follow the isRevealed
        // argument; the remembered state alone would stay at its first value.
        transitionState.targetState = isRevealed
        // A null watch counts as not connected.
        val isConnected = watch?.connectionStateApp == ConnectionStateApp.CONNECTED
        // The background, card and divider share one 73 dp box. The divider comes last, so it is
        // drawn over the card's bottom edge.
        Box(modifier = Modifier.height(73.dp)) {
            SwipeDeleteBackground(25.dp, onDelete = { handleAction(DeleteTimer(timer)) })
            // Tapping the card only dispatches SetSelectedTimer. Modifier.offset moves the card's
            // hit area with it, which is what exposes the delete button.
            Card(
                modifier = Modifier
                    .height(73.dp)
                    .fillMaxWidth()
                    .offset { IntOffset(offsetTransition.roundToInt(), 0) }
                    .pointerInput(timer.id) {
                        // Every drag delta decides the state on its own: -3 px reveals, +2 px or 0
                        // hides. So the last movement of a drag wins. Consuming the change keeps
                        // other pointer handlers from acting on the same movement.
                        detectHorizontalDragGestures { change, dragAmount ->
                            change.consume()
                            onSwipe(dragAmount < 0)
                        }
                    }
                    .clickable { handleAction(SetSelectedTimer(timer)) },
                shape = RectangleShape,
                colors = CardDefaults.cardColors(containerColor = AppTheme.colors.cardBackground)
            ) {
                Text(
                    text = timer.title,
                    modifier = Modifier.padding(horizontal = 16.dp),
                    color = if (isConnected) AppTheme.colors.primary else AppTheme.colors.secondaryText
                )
                // The card's Set and Start buttons: the countdown set on (or started on) the selected watch.
                Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp), horizontalArrangement = Arrangement.End) {
                    // Set sends start = false and Start sends start = true. Both are enabled only
                    // when isConnected, which needs a non-null watch, so the let always runs when
                    // a button can be pressed.
                    listOf(R.string.TimerListScreen_Btn_Set to false, R.string.TimerListScreen_Btn_Start to true).forEach { (label, start) ->
                        androidx.compose.material3.TextButton(enabled = isConnected, onClick = { watch?.let { handleAction(app.timer.state.SetTimerOnWatch(timer, it.watchId, start)) } }) {
                            // Locale.ROOT makes the upper-casing the same whatever the device
                            // language, such as in Turkish, where the dotted i would otherwise
                            // change; the other labels do the same.
                            Text(text = stringResource(label).uppercase(Locale.ROOT))
                        }
                    }
                }
            }
            Divider(
                modifier = Modifier.align(Alignment.BottomCenter),
                color = AppTheme.colors.divider,
                thickness = 1.dp
            )
        }
    }

    @Composable
    fun TimerList(uiState: TimerListUiState, watch: SortableWatch?, handleAction: (TimerAction) -> Unit) {
        // Kept at list level rather than per item, so reveals survive items scrolling out. Several
        // cards can be open at once. The ids are lost when TimerList leaves composition, as when
        // the list empties, and on configuration change, since this is remember and not
        // rememberSaveable.
        val revealedTimerIds = remember { mutableStateListOf<UUID>() }
        val listState = rememberLazyListState()
        // The effect also runs on first composition, so the list opens at the top. It runs again
        // when the first id changes, e.g. when a timer is placed before the old first one or the
        // first one is deleted.
        val firstTimerId = uiState.timers.firstOrNull()?.id
        // Bring the list back to the top when the first timer changes
        LaunchedEffect(firstTimerId) {
            listState.scrollToItem(0)
        }
        Column {
            Spacer(modifier = Modifier.height(15.dp))
            Text(
                text = stringResource(R.string.TimerListScreen_Label_SavedTimers).uppercase(Locale.ROOT),
                modifier = Modifier.padding(horizontal = 16.dp),
                color = AppTheme.colors.secondaryText,
                style = AppTheme.typography.label.copy(fontWeight = FontWeight.Bold)
            )
            Spacer(modifier = Modifier.height(25.dp))
            // The weight lets the list take the height left between the header and the Delete All
            // button, which keeps the button at the bottom.
            LazyColumn(
                modifier = Modifier.weight(1f, true),
                state = listState
            ) {
                // Keys must be unique ids, since LazyColumn rejects duplicate keys; they let each
                // card's remembered transition stay with its timer when the list reorders. onSwipe
                // removes the id when hiding and adds it only if absent, so the list never holds
                // an id twice.
                items(uiState.timers, key = { it.id }) { timer ->
                    TimerItem(
                        timer = timer,
                        isRevealed = revealedTimerIds.contains(timer.id),
                        watch = watch,
                        handleAction = handleAction,
                        onSwipe = { reveal ->
                            if (!reveal) revealedTimerIds.remove(timer.id)
                            else if (!revealedTimerIds.contains(timer.id)) revealedTimerIds.add(timer.id)
                        }
                    )
                }
            }
            Spacer(modifier = Modifier.height(20.dp))
            // Deletes nothing by itself; it only raises the confirmation dialog handled in
            // TimerListAlerts.
            AppButton(
                text = stringResource(R.string.TimerListScreen_Btn_DeleteAll).uppercase(Locale.ROOT),
                color = AppTheme.colors.primary,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp)
                    .padding(horizontal = 16.dp),
                shape = RoundedCornerShape(1.dp),
                textStyle = AppTheme.typography.label.copy(fontWeight = FontWeight.Bold),
                onClick = { handleAction(ShowDeleteAllPopup(true)) }
            )
            Spacer(modifier = Modifier.height(20.dp))
        }
    }

    @Composable
    fun TimerListContent(uiState: TimerListUiState, handleAction: (TimerAction) -> Unit) {
        // Each watch's flows are collected here into a plain SortableWatch snapshot. Until a flow
        // emits, the initial values apply: empty name, DISCONNECTED, and not favourite.
        val watches = uiState.watchList.map { it as WatchState }.map { watch ->
            SortableWatch(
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
        }
        // Sorting false before true puts connected watches first, then favourite ones, then
        // orders by name. With no watches selectedWatch is null, so the banner shows and TimerItem
        // greys its text.
        val selectedWatch = watches.sortedWith(
            compareBy<SortableWatch>(
                { it.connectionStateApp != ConnectionStateApp.CONNECTED },
                { !it.isFavorite },
                { it.name }
            )
        ).firstOrNull()
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(AppTheme.colors.background)
        ) {
            Spacer(modifier = Modifier.height(10.dp))
            val timers = uiState.timers
            // Both header calls get the same title, cross icon and back-press handler; only the
            // non-empty branch passes onActionClick, and in the empty state the centred add button
            // takes that role.
            if (timers.isEmpty()) {
                d.z(
                    stringResource(R.string.TimerListScreen_Title),
                    R.drawable.cross,
                    { requireActivity().onBackPressedDispatcher.onBackPressed() }
                )
            } else {
                d.B(
                    stringResource(R.string.TimerListScreen_Title),
                    R.drawable.cross,
                    { requireActivity().onBackPressedDispatcher.onBackPressed() },
                    onActionClick = { handleAddTimer(uiState.timers, handleAction) }
                )
            }
            // Connected watches sort first, so selectedWatch is connected exactly when at least
            // one watch is; with none connected, the banner shows even if favourites exist.
            val isConnected = selectedWatch?.connectionStateApp == ConnectionStateApp.CONNECTED
            if (!isConnected) {
                WarningBanner(R.string.TimerListScreen_WarningDescription_ConnectWatch)
            }
            if (timers.isEmpty()) {
                EmptyTimerList(timers, handleAction)
            } else {
                TimerList(uiState, selectedWatch, handleAction)
            }
        }
    }

    @Composable
    fun TimerListAlerts(uiState: TimerListUiState, handleAction: (TimerAction) -> Unit) {
        // Both OK and dismissing outside the dialog clear the flag, so the popup closes either
        // way.
        if (uiState.showMaxTimerPopup) {
            AppAlertDialog(
                message = stringResource(R.string.TimerListScreen_AlertDescription_MaxTimers),
                confirmButton = DialogButton(
                    stringResource(R.string.Common_Alert_OK),
                    AppTheme.colors.primary,
                    { handleAction(ShowMaxTimerPopup(false)) }
                ),
                onDismissRequest = { handleAction(ShowMaxTimerPopup(false)) }
            )
        }
        // Cancel and outside dismissal clear the flag. Confirm sends only DeleteAllTimers, so
        // whether the dialog closes after confirming depends on how handleAction treats that
        // action.
        if (uiState.showDeleteAllPopup) {
            AppAlertDialog(
                message = stringResource(R.string.TimerListScreen_AlertDescription_DeleteActivityData),
                confirmButton = DialogButton(
                    stringResource(R.string.TimerListScreen_AlertBtn_DeleteAll).uppercase(Locale.ROOT),
                    AppTheme.colors.destructive,
                    { handleAction(DeleteAllTimers.INSTANCE) }
                ),
                dismissButton = DialogButton(
                    stringResource(R.string.Common_Alert_Cancel).uppercase(Locale.ROOT),
                    AppTheme.colors.primary,
                    { handleAction(ShowDeleteAllPopup(false)) }
                ),
                onDismissRequest = { handleAction(ShowDeleteAllPopup(false)) }
            )
        }
    }

    companion object {
        /** The timer list's add action: a new timer, or the limit popup at 30 timers. */
        @Suppress("UNCHECKED_CAST")
        fun showTimers(fragment: TimerListFragment, timers: List<Any?>, handleAction: (Any?) -> Unit) {
            // The cast is unchecked under erasure, and handleAddTimer only reads size, so the
            // elements are never checked. A function taking Any? is accepted where (TimerAction)
            // -> Unit is expected.
            fragment.handleAddTimer(timers as List<Timer>, handleAction)
        }
    }
}
