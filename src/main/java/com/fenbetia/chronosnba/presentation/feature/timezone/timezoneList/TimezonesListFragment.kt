/*
 * Shows the user's list of timezones as a Jetpack Compose screen hosted in a Fragment. Rows can be
 * reordered, swiped to reveal a delete button, tapped to rename, and added through a modal bottom
 * sheet. The fragment starts loading timezones in onCreate. The Compose tree then reads the view
 * model's timezones and uiState on each recomposition and sends user actions back through view
 * model calls. Two pieces of state are shared across composables: selectedTimezone, which a card
 * tap writes and the rename dialog reads, and the sheet/dialog MutableState flags created in
 * TimezonesListScreen and passed down to the rows.
 */
package com.fenbetia.chronosnba.presentation.feature.timezone.timezoneList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.fenbetia.chronosnba.presentation.feature.timezone.addTimezone.DialogErrorType
import com.fenbetia.chronosnba.presentation.model.TimezoneType
import com.tissotwatches.smartwatch.solar.R
import addtimezone.AddTimezoneSheet
import app.timezone2.AddTimezoneUIState
import app.timezone2.AddTimezoneViewModel
import app.timezone2.NoErrorDialog
import app.timezone2.ShowErrorDialog
import alerts.AppAlertDialog
import app.ui2.ButtonParam
import dragdrop.DragDropListState
import dragdrop.dragGestureHandler
import dragdrop.rememberDragDropListState
import theme.appColors
import theme.scrimColor
import dialog.ComfirmationDialog
import app.timezone.ui.BaseHiltFragment
import app.timezone.ui.TimezoneItemParams
import app.alarm2.Timezone
import utils.dpToPx
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.roundToInt
import org.burnoutcrew.reorderable.reorderable

/**
 * The class-wide opt-in is needed because ModalBottomSheetLayout and its state APIs are marked
 * experimental in Compose Material.
 */
@OptIn(ExperimentalMaterialApi::class)
class TimezonesListFragment : BaseHiltFragment() {
    private val navigationTag = "TimezonesListFragment"
    private val analyticsScreenName = "timezone_list_screen"

    /**
     * Both names come from fixed private strings, so these overrides never actually return null
     * despite their nullable types.
     */
    override val screenName: String? get() = analyticsScreenName
    override val navigationName: String? get() = navigationTag

    /**
     * Scoped to this fragment by viewModels(), so the same instance survives configuration changes
     * for as long as the fragment stays alive.
     */
    val viewModel by viewModels<TimezonesListViewModel>()

    /**
     * Set by a card tap in SwipeableTimezoneCard and read by TimezoneDialogs; it is a plain field,
     * so changing it does not trigger recomposition by itself.
     */
    var selectedTimezone: Timezone? = null

    /**
     * Created enabled, so the first back press after onCreate goes to this callback instead of any
     * earlier-registered handler.
     */
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // The press that reaches here is consumed with no other action; after disabling, later
            // back presses fall through to the next enabled handler.
            isEnabled = false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with the fragment as lifecycle owner, so the dispatcher also stops calling it
        // once the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backCallback)

        val model = viewModel
        // Cancelling any previous job first ensures that a re-created fragment sharing the same
        // view model never leaves two loads running at once.
        model.timezonesJob?.cancel()
        model.timezonesJob = model.viewModelScope.launch {
            model.loadTimezones()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposing the composition with the view's lifecycle lets it be rebuilt cleanly when
            // the fragment's view is recreated from the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setContent {
                TimezonesListScreen(viewModel)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Explicit removal detaches the callback right away, even though lifecycle-based cleanup
        // would also apply.
        backCallback.remove()
    }

    /**
     * Renders an alert only for ShowErrorDialog states, mapping each DialogErrorType to a
     * localized message; the OK button asks the add-timezone view model to dismiss it.
     */
    @Composable
    fun ErrorDialog(addTimezoneViewModel: AddTimezoneViewModel, uiState: AddTimezoneUIState) {
        val dialogState = uiState.dialogState
        // NoErrorDialog draws nothing; any other state type that is not ShowErrorDialog also falls
        // through and draws nothing.
        if (dialogState == NoErrorDialog) return
        if (dialogState is ShowErrorDialog) {
            // Used as an expression, the when must cover every DialogErrorType, so adding a new
            // error type will not compile until a message is mapped here.
            val message = when (dialogState.errorType) {
                DialogErrorType.NO_INTERNET ->
                    stringResource(R.string.TimezoneListScreen_AlertTitle_NoInternet)
                DialogErrorType.TIMEZONE_ALREADY_EXIST ->
                    stringResource(R.string.TimezoneListScreen_AlertDescription_SameTimeZone)
                DialogErrorType.GENERIC_ERROR ->
                    stringResource(R.string.Common_AlertDescription_AnErrorOccurred)
                DialogErrorType.NO_CITIES ->
                    stringResource(R.string.TimezoneListScreen_Alert_NoSearchResults)
                DialogErrorType.CHAR_MISSING ->
                    stringResource(R.string.TimezoneListScreen_Label_MinimumCharactersRequired)
            }
            AppAlertDialog(
                message = message,
                confirmButton = ButtonParam(stringResource(R.string.Common_Alert_OK), null) {
                    addTimezoneViewModel.dismissErrorDialog()
                }
            )
        }
    }

    /**
     * Dims the whole screen and shows a looping Lottie loader in a centered popup, but only while
     * uiState.isSearchDialogVisible is true.
     */
    @Composable
    fun LoaderOverlay(uiState: AddTimezoneUIState) {
        val dialogVisible = remember { mutableStateOf(false) }
        // The composition and progress are set up on every call, even while the overlay is hidden,
        // so the animation is already loaded when the popup appears.
        val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.loader))
        val progress by animateLottieCompositionAsState(
            composition,
            iterations = LottieConstants.IterateForever
        )
        val padding = 16.dp
        if (uiState.isSearchDialogVisible) {
            Box(
                Modifier
                    .fillMaxSize()
                    .wrapContentSize()
                    .background(Color.Black.copy(alpha = 0.7f))
            ) {
                // A focusable popup that ignores outside clicks keeps input from reaching the
                // screen behind it until the search state hides the overlay.
                Popup(
                    alignment = Alignment.Center,
                    onDismissRequest = { dialogVisible.value = false },
                    properties = PopupProperties(focusable = true, dismissOnClickOutside = false)
                ) {
                    LottieAnimation(
                        composition = composition,
                        progress = { progress },
                        modifier = Modifier.padding(padding)
                    )
                }
            }
        }
    }

    /**
     * Hides the sheet before clearing sheetVisible, so the sheet content stays composed during the
     * slide-out animation.
     */
    fun closeBottomSheet(
        scope: CoroutineScope,
        sheetState: ModalBottomSheetState,
        sheetVisible: MutableState<Boolean>
    ) {
        scope.launch {
            // hide() suspends until the animation finishes, or throws if it is interrupted, in
            // which case the flag below is left unchanged.
            sheetState.hide()
            sheetVisible.value = false
        }
    }

    /**
     * Full-size red strip drawn beneath each card; the weighted spacer pushes the delete button to
     * the trailing edge, where the swiped card uncovers it.
     */
    @Composable
    fun DeleteBackground(iconSize: Dp, onDelete: () -> Unit) {
        Row(
            modifier = Modifier
                .fillMaxSize()
                .background(appColors().deleteBackground)
        ) {
            Spacer(Modifier.weight(1f, true))
            IconButton(
                onClick = onDelete,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .height(56.dp)
                    .padding(end = 12.dp)
            ) {
                Icon(Icons.Default.Delete, contentDescription = null, modifier = Modifier.size(iconSize))
            }
        }
    }

    /**
     * Fixed 75 dp column holding a watch icon chosen by TimezoneType, followed by the timezone
     * name.
     */
    @Composable
    fun TimezoneCardContent(card: Timezone) {
        Column(Modifier.height(75.dp)) {
            Row(Modifier.weight(1f, true)) {
                // Exhaustive mapping, so every TimezoneType value needs its own drawable, with
                // NONE using the empty-watch icon.
                val icon = when (card.type) {
                    TimezoneType.T1 -> R.drawable.ic_watch_t1
                    TimezoneType.T2 -> R.drawable.ic_watch_t2
                    TimezoneType.NONE -> R.drawable.ic_watch_empty
                }
                Icon(
                    painterResource(icon),
                    "",
                    Modifier
                        .padding(16.dp)
                        .align(Alignment.CenterVertically),
                    appColors().primaryText
                )
                Text(
                    card.name,
                    Modifier
                        .padding(horizontal = 8.dp)
                        .align(Alignment.CenterVertically),
                    color = appColors().primaryText
                )
                Spacer(Modifier.weight(1f, true))
            }
        }
    }

    /**
     * A single row card that slides left to reveal DeleteBackground when isRevealed is true,
     * raises its elevation while revealed, and opens the rename dialog on tap.
     */
    @Composable
    fun SwipeableTimezoneCard(
        card: Timezone,
        isRevealed: Boolean,
        onExpand: () -> Unit,
        onCollapse: () -> Unit,
        bottomSheetManager: Pair<ModalBottomSheetState, MutableState<Boolean>>,
        dialogDisplayed: MutableState<Boolean>,
        scope: CoroutineScope
    ) {
        val transitionState = remember {
            // Remembered without a key, so this start/target pair is fixed on first composition;
            // later isRevealed changes reach the animations only through the target lambdas below.
            MutableTransitionState(isRevealed).apply { targetState = !isRevealed }
        }
        val transition = updateTransition(transitionState)
        // Both target values follow isRevealed, not the transition's state.
        val offsetTransition by transition.animateFloat(label = "cardOffsetTransition") {
            // When revealed, the card moves left by dpToPx(-70f) pixels, rounded to an IntOffset,
            // which uncovers the delete icon on the right of the background.
            if (isRevealed) dpToPx(-70f) else 0f
        }
        val cardElevation by transition.animateDp(label = "cardElevation") {
            if (isRevealed) 40.dp else 2.dp
        }
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
                .offset { IntOffset(offsetTransition.roundToInt(), 0) }
                .pointerInput(card.id) {
                    // Keyed on card.id, the detector restarts only when the row shows a different
                    // timezone, not each time isRevealed changes.
                    detectHorizontalDragGestures { change, dragAmount ->
                        change.consume()
                        // This fires for every drag event, so one leftward swipe can call onExpand
                        // many times; a zero delta calls neither callback.
                        if (dragAmount < 0) onExpand() else if (dragAmount > 0) onCollapse()
                    }
                }
                .clickable {
                    // Stored before the dialog flag is raised, so TimezoneDialogs finds the tapped
                    // timezone on the recomposition the flag triggers.
                    selectedTimezone = card
                    // Any open add-timezone sheet is hidden so it does not stay above the rename
                    // dialog.
                    scope.launch { bottomSheetManager.first.hide() }
                    dialogDisplayed.value = true
                },
            shape = RectangleShape,
            backgroundColor = appColors().cardBackground,
            elevation = cardElevation
        ) {
            TimezoneCardContent(card)
        }
    }

    /**
     * Shows the rename dialog and the maximum-timezones alert; each is controlled by its own flag,
     * so both can appear at once.
     */
    @Composable
    fun TimezoneDialogs(
        timezoneClickedDialogDisplayed: MutableState<Boolean>,
        plusButtonDialogDisplayed: MutableState<Boolean>
    ) {
        if (timezoneClickedDialogDisplayed.value) {
            val timezone = selectedTimezone
            // If no card has been tapped yet, the flag alone shows nothing.
            if (timezone != null) {
                // A confirmed name is passed with the captured timezone to
                // viewModel.renameTimezone; the dialog receives the flag itself so it can clear
                // it.
                ComfirmationDialog(timezoneClickedDialogDisplayed, timezone.name, 15) { name: String ->
                    viewModel.renameTimezone(timezone, name)
                }
            }
        }
        if (plusButtonDialogDisplayed.value) {
            AppAlertDialog(
                message = stringResource(R.string.TimezoneListScreen_AlertDescription_MaxTimezones),
                confirmButton = ButtonParam(stringResource(R.string.Common_Alert_OK), null) {
                    plusButtonDialogDisplayed.value = false
                }
            )
        }
    }

    /**
     * Root composable: sets up reorder, sheet and dialog state, then draws the add button and the
     * reorderable lazy list inside a modal bottom sheet layout.
     */
    @Composable
    fun TimezonesListScreen(viewModel: TimezonesListViewModel) {
        // Callbacks, in order: move a row while dragging, check whether an index may move, and
        // persist the order from/to indices.
        val reorderState = rememberDragDropListState(
            { from, to -> viewModel.moveTimezone(from, to) },
            { index -> viewModel.canMoveTimezone(index) },
            { from, to -> viewModel.saveTimezonesOrder(from, to) }
        )
        // Only revealedTimezoneId is read from this state; holding a single id means at most one
        // card is revealed at a time.
        val uiState = viewModel.uiState.collectAsState()
        val scope = rememberCoroutineScope()
        val timezoneClickedDialogDisplayed = remember { mutableStateOf(false) }
        val plusButtonDialogDisplayed = remember { mutableStateOf(false) }
        val sheetState = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
            skipHalfExpanded = true
        )
        // Saveable, so an open sheet stays open across configuration changes, unlike the two
        // dialog flags above.
        val sheetVisible = rememberSaveable { mutableStateOf(false) }
        val bottomSheetManager = Pair(sheetState, sheetVisible)
        // True when a non-local slot is still without a watch type
        val hasEmptySlot = (viewModel.timezones as List<Timezone>).any { !it.isLocked && it.type == TimezoneType.NONE }

        // Runs each time the sheet settles to a new value, which covers hiding by swipe or scrim
        // tap that bypasses closeBottomSheet, so the flag never stays true while the sheet is
        // hidden.
        LaunchedEffect(sheetState.currentValue) {
            if (sheetState.currentValue == ModalBottomSheetValue.Hidden) {
                sheetVisible.value = false
            }
        }

        // Composed before the sheet layout, so the dialogs stay in the composition no matter what
        // the sheet is doing.
        TimezoneDialogs(timezoneClickedDialogDisplayed, plusButtonDialogDisplayed)

        val sheetBackground = appColors().sheetBackground
        val cornerRadius = 14.dp
        ModalBottomSheetLayout(
            sheetContent = {
                if (sheetVisible.value) {
                    // Sheet content exists only while sheetVisible is true, so each opening builds
                    // a fresh AddTimezoneSheet.
                    AddTimezoneSheet(onClose = { closeBottomSheet(scope, sheetState, sheetVisible) })
                }
            },
            sheetState = sheetState,
            sheetShape = RoundedCornerShape(topStart = cornerRadius, topEnd = cornerRadius),
            sheetBackgroundColor = sheetBackground,
            scrimColor = scrimColor(0.7f)
        ) {
            val timezones = viewModel.timezones as List<Timezone>
            Column(Modifier.fillMaxSize()) {
                // Example: if every unlocked entry already has type T1 or T2, hasEmptySlot is
                // false and the tap shows the max-timezones alert instead of the sheet.
                IconButton(onClick = {
                    if (hasEmptySlot) {
                        // The flag is set before show() so the sheet has content to measure and
                        // animate in.
                        sheetVisible.value = true
                        scope.launch { sheetState.show() }
                    } else {
                        plusButtonDialogDisplayed.value = true
                    }
                }) {
                    Icon(Icons.Default.Add, contentDescription = null)
                }
                // The lazy list uses reorderState's own list state, so the drag logic and the list
                // share one scroll position.
                LazyColumn(state = reorderState.listState, modifier = Modifier.reorderable(reorderState.reorderable)) {
                    // Rows are matched by index here, and the dragged index animates its shadow
                    // from 0 dp to 8 dp.
                    itemsIndexed(timezones) { index, timezone ->
                        val elevation = animateDpAsState(
                            if (reorderState.isDragging(index)) 8.dp else 0.dp
                        )
                        TimezoneItem(
                            timezone,
                            reorderState,
                            elevation,
                            uiState.value.revealedTimezoneId == timezone.id,
                            TimezoneItemParams(bottomSheetManager, timezoneClickedDialogDisplayed, scope),
                            index == timezones.lastIndex
                        )
                    }
                }
            }
        }
    }

    /**
     * Stacks DeleteBackground under SwipeableTimezoneCard in one Box and adds a bottom divider
     * unless the row is the last one.
     */
    @Composable
    fun TimezoneItem(
        timezone: Timezone,
        state: DragDropListState,
        elevation: State<Dp>,
        isRevealed: Boolean,
        params: TimezoneItemParams,
        isLast: Boolean
    ) {
        // Only rows that are neither locked nor revealed get the drag handler and shadow, so a
        // locked row or a row with its delete button showing cannot be dragged.
        val modifier = if (!timezone.isLocked && !isRevealed) {
            Modifier
                .fillMaxWidth()
                .dragGestureHandler(state, LocalContext.current)
                .shadow(elevation.value)
        } else {
            Modifier.fillMaxWidth()
        }
        Box(modifier) {
            // Tapping the delete icon removes this timezone through the view model.
            DeleteBackground(25.dp) { viewModel.deleteTimezone(timezone) }
            SwipeableTimezoneCard(
                timezone,
                isRevealed,
                { viewModel.onTimezoneExpanded(timezone) },
                { viewModel.onTimezoneCollapsed(timezone) },
                params.bottomSheetManager as Pair<ModalBottomSheetState, MutableState<Boolean>>,
                params.dialogDisplayed as MutableState<Boolean>,
                params.scope
            )
            // The last row has no bottom divider, so none shows below the final item.
            if (!isLast) {
                Divider(
                    Modifier.align(Alignment.BottomCenter),
                    color = appColors().divider,
                    thickness = 1.dp
                )
            }
        }
    }
}
