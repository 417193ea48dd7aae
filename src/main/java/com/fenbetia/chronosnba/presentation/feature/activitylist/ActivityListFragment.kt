/*
 * Builds the activity list screen as Compose content inside a fragment. onCreateView hosts a
 * ComposeView whose UI comes from ActivityListSheetHost. The body reads an ActivityListUiState and
 * shows three things: the top bar, one chip per ActivityFilter, and either an animated empty state
 * or a lazy list keyed by activity id. A chip tap goes through selectFilter to the view model. A
 * long press and the more button share one ItemLongPressAction. One MutableState<BottomSheetState>
 * is passed to every sheet action and is read by ActivityListContent to choose what the sheet
 * shows. Each sheet action object is given the same sheetState, bottomSheetState, fragment and
 * scope.
 */
package com.fenbetia.chronosnba.presentation.feature.activitylist

import activitylist.ui.ActivityListClickLambda
import activitylist.ui.ActivityListUiState
import activitylist.ui.EmptyStateContent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import androidx.work.WorkManager
import app.device3.DeviceSettings
import app.track.points.ActivitySummary
import com.tissotwatches.smartwatch.solar.R
import java.util.Locale
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import theme.appColors

/**
 * The activity list tab: the recorded activities, newest first, with a filter per activity type.
 * A long press (or the top bar's more button) opens a bottom sheet with the delete-all action,
 * which asks for confirmation in a second sheet. Injection fills deviceSettings,
 * firebaseAnalyticsRepository and appContext (HiltFragmentBase).
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalFoundationApi::class)
class ActivityListFragment : HiltFragmentBase() {

    /** What the bottom sheet shows. */
    enum class BottomSheetState { DEFAULT, CONTEXT_MENU, DELETE_ALL }

    lateinit var deviceSettings: DeviceSettings

    /** The dispatcher background work of this screen runs on. */
    lateinit var appContext: CoroutineDispatcher

    /**
     * Created lazily on first access and scoped to this fragment, so it survives configuration
     * changes.
     */
    val viewModel: ActivityListViewModel by viewModels()

    /**
     * Reads the lateinit appContext on every access, so it throws if read before injection has
     * run.
     */
    val ioDispatcher: CoroutineDispatcher
        get() = appContext

    /**
     * Looked up on every access through requireContext, which throws IllegalStateException while
     * the fragment is not attached.
     */
    val workManager: WorkManager
        get() = WorkManager.getInstance(requireContext())

    override val navigationName: String = "ActivityListFragment"

    override val screenName: String = "activity_list_screen"

    /**
     * Returns a new ComposeView on each call; no layout file is inflated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // The composition is disposed with the view tree's lifecycle, so flows collected in it
            // stop when the fragment's view goes, not when the fragment does.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // A fixed id on the ComposeView lets its saved view state be stored and restored under
            // that id.
            id = R.id.activityListFragment
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // this@ActivityListFragment is needed because inside apply the plain this is the
            // ComposeView.
            setContent { ActivityListSheetHost(this@ActivityListFragment) }
        }

    // ---- composables ----

    /**
     * The screen's side effects: when the view model's rate-the-app state turns true, the review
     * flow is requested from the host activity.
     */
    @Composable
    fun ActivityListScreen(vm: ActivityListViewModel) {
        // The unchecked cast lets any value through; only a value equal to true triggers the
        // review below, so null or a non-Boolean counts as no.
        @Suppress("UNCHECKED_CAST")
        val showRate by (vm.rateDialogState as StateFlow<Any?>).collectAsState()
        // Keyed on the value, the effect reruns only when it changes, so a true that persists
        // across recompositions asks for a review once. A new composition that starts with true
        // asks again.
        LaunchedEffect(showRate) {
            if (showRate == true) {
                // The fragment may be detached, leaving activity null; then no review is
                // requested.
                activity?.let { vm.requestReview(it) }
            }
        }
    }

    /** The bottom sheet's content for the current [bottomSheetState]. */
    @Composable
    fun ActivityListContent(
        sheetState: ModalBottomSheetState,
        bottomSheetState: MutableState<BottomSheetState>,
        scope: CoroutineScope,
    ) {
        // Captures the fragment, because inside Column's lambda this is the ColumnScope.
        val fragment = this
        Column(Modifier.fillMaxWidth().padding(vertical = 12.dp)) {
            // The when covers all three BottomSheetState values.
            when (bottomSheetState.value) {
                // Each click builds a fresh action object from the current states and invokes it
                // at once.
                BottomSheetState.CONTEXT_MENU -> {
                    SheetAction(stringResource(R.string.ActivityListScreen_Btn_DeleteAll), destructive = true) {
                        DeleteAllConfirmAction(sheetState, bottomSheetState, fragment, scope)()
                    }
                    SheetAction(stringResource(R.string.Common_Alert_Cancel)) {
                        SheetDismissAction(sheetState, bottomSheetState, fragment, scope)()
                    }
                }
                // The confirmation sheet: a title, a description, then confirm and cancel rows.
                BottomSheetState.DELETE_ALL -> {
                    Text(
                        text = stringResource(R.string.ActivityListScreen_AlertTitle_DeleteAll),
                        modifier = Modifier.padding(horizontal = 20.dp, vertical = 8.dp),
                        color = appColors().text,
                        fontWeight = FontWeight.Bold,
                        fontSize = 18.sp,
                    )
                    Text(
                        text = stringResource(R.string.ActivityListScreen_AlertDescription_DeleteAll),
                        modifier = Modifier.padding(horizontal = 20.dp, vertical = 4.dp),
                        color = appColors().descriptionTextColor(),
                        fontSize = 14.sp,
                    )
                    // Confirm gets DeleteAllConfirmedAction, unlike the context menu's
                    // DeleteAllConfirmAction; cancel uses the same dismiss action as the context
                    // menu.
                    actionButtons(
                        { DeleteAllConfirmedAction(sheetState, bottomSheetState, fragment, scope)() },
                        { SheetDismissAction(sheetState, bottomSheetState, fragment, scope)() },
                    )
                }
                // Nothing to show; the sheet is hidden. A sheet needs content with a height.
                BottomSheetState.DEFAULT -> Spacer(Modifier.height(1.dp))
            }
        }
    }

    /**
     * The screen under the sheet for one [state]: top bar, filters and the list. A long press on
     * an activity, or the more button, opens the context menu sheet.
     */
    @Composable
    fun ActivityListSheet(
        state: ActivityListUiState,
        sheetState: ModalBottomSheetState,
        bottomSheetState: MutableState<BottomSheetState>,
    ) {
        // The scope is tied to this composition, so coroutines launched in it are cancelled when
        // the sheet content leaves composition.
        val scope = rememberCoroutineScope()
        // Built on every recomposition from the current state. The same action serves the top
        // bar's more button and every row's long press.
        val onLongPress = ItemLongPressAction(state, this, bottomSheetState, scope, sheetState)
        ActivityListBody(state, onLongPress = { onLongPress() })
    }

    @Composable
    private fun ActivityListBody(state: ActivityListUiState, onLongPress: () -> Unit) {
        Column(Modifier.fillMaxSize().background(appColors().background())) {
            ActivityListTopBar(onLongPress)
            // The selected index is the filter's position in values(), which is the order
            // renderActivities iterates. The cast holds because renderActivities passes only
            // ActivityFilter values to onSelect.
            renderActivities(ActivityFilter.values().indexOf(state.filter)) { filter -> selectFilter(filter as ActivityFilter) }
            @Suppress("UNCHECKED_CAST")
            val activities = state.listActivities as List<ActivitySummary>
            // An empty list shows the empty state in place of the LazyColumn.
            if (activities.isEmpty()) {
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    // AnimatedContent animates between filters; EmptyStateContent gets its scope
                    // and the target filter.
                    AnimatedContent(targetState = state.filter, label = "emptyState") { filter -> EmptyStateContent(this, filter) }
                }
            } else {
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(horizontal = 16.dp, vertical = 10.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                ) {
                    // Keys keep each row's state and position when the list changes. Two
                    // activities with the same id make LazyColumn throw an
                    // IllegalArgumentException.
                    items(activities, key = { it.id }) { activity -> ActivityRow(activity, onLongPress) }
                }
            }
        }
    }

    /** The list under the top bar, reading the view model's state; a long press calls [onLongPress]. */
    @Composable
    fun ActivityListContent(onLongPress: () -> Unit) {
        // collectAsState starts from the StateFlow's current value and recomposes on each new one.
        val state by viewModel.stateFlow.collectAsState()
        ActivityListBody(state as ActivityListUiState, onLongPress)
    }

    /** Title bar with a more button that calls [onMore]. */
    @Composable
    fun ActivityListTopBar(onMore: () -> Unit) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(R.string.ActivityListScreen_Title),
                modifier = Modifier.weight(1f),
                color = appColors().text,
                fontWeight = FontWeight.Bold,
                fontSize = 22.sp,
            )
            // clickable comes before padding, so the touch area includes the 8.dp padding around
            // the glyph.
            Text(
                text = "\u22EF",
                modifier = Modifier.clickable(onClick = onMore).padding(8.dp),
                color = appColors().iconTint(),
                fontSize = 22.sp,
            )
        }
    }

    /** The filter chips; [selectedIndex] is the ordinal of the current filter. */
    @Composable
    fun renderActivities(selectedIndex: Int, onSelect: (Any?) -> Unit) {
        // values() returns a new array on each call, in declaration order, so ALL is index 0.
        val filters = ActivityFilter.values()
        LazyRow(
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Items are not keyed, so chips are identified by position; the index is compared with
            // selectedIndex.
            itemsIndexed(filters) { index, filter ->
                FilterItem(stringResource(filter.res), selectedIndex == index) { onSelect(filter) }
            }
        }
    }

    /** One filter chip. */
    @Composable
    fun FilterItem(label: String, isSelected: Boolean, onClick: () -> Unit) {
        // The background is drawn before the padding, so the colored chip covers the label plus
        // its 14.dp by 6.dp padding. Selected chips swap to the tint background and button text
        // color.
        val colors = appColors()
        Text(
            text = label,
            modifier = Modifier
                .background(if (isSelected) colors.iconTint() else colors.fieldBackground(), RoundedCornerShape(16.dp))
                .clickable(onClick = onClick)
                .padding(horizontal = 14.dp, vertical = 6.dp),
            color = if (isSelected) colors.buttonText() else colors.text,
            fontSize = 14.sp,
        )
    }

    /** Confirm (destructive) and cancel buttons of the delete-all sheet. */
    @Composable
    fun actionButtons(onConfirm: () -> Unit, onCancel: () -> Unit) {
        SheetAction(stringResource(R.string.ActivityListScreen_AlertBtn_DeleteAll), destructive = true, onClick = onConfirm)
        SheetAction(stringResource(R.string.Common_Alert_Cancel), onClick = onCancel)
    }

    @Composable
    private fun SheetAction(label: String, destructive: Boolean = false, onClick: () -> Unit) {
        // fillMaxWidth comes before clickable, so the whole row width is tappable. The destructive
        // color is a fixed red that ignores the theme.
        Text(
            text = label,
            modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 20.dp, vertical = 14.dp),
            color = if (destructive) Color(0xFFE5484D) else appColors().text,
            fontSize = 16.sp,
        )
    }

    /** One activity: its name, start date and distance. A tap opens the detail. */
    @Composable
    private fun ActivityRow(activity: ActivitySummary, onLongPress: () -> Unit) {
        val context = LocalContext.current
        val colors = appColors()
        Column(
            Modifier
                .fillMaxWidth()
                .background(colors.fieldBackground(), RoundedCornerShape(12.dp))
                .combinedClickable(onClick = ActivityListClickLambda(activity, this, 1), onLongClick = onLongPress)
                .padding(14.dp),
        ) {
            Text(text = activity.getDisplayName2(context), color = colors.text, fontWeight = FontWeight.Bold, fontSize = 16.sp)
            // The distance is divided by 1000 and shown with two decimals in the default locale:
            // 5234 gives 5.23 km, or 5,23 km where the comma is the decimal sign.
            Text(
                text = activity.startT1.toString("dd.MM.yyyy HH:mm", Locale.getDefault()) +
                    "  \u00B7  " + String.format(Locale.getDefault(), "%.2f km", activity.activeDistance / 1000.0),
                color = colors.descriptionTextColor(),
                fontSize = 13.sp,
            )
        }
    }

    /**
     * The chips only pass the filter to the view model; the new list and filter come back through
     * its state.
     */
    private fun selectFilter(filter: ActivityFilter) {
        viewModel.setFilter(filter)
    }

    // ---- plain forms for callers that pass the composer and changed flags by hand ----

    @JvmName("ActivityListContentPlain")
    fun ActivityListContent(onLongPress: () -> Unit, composer: Composer, changed: Int) =
        inComposition(composer) { ActivityListContent(onLongPress) }

    /**
     * The distinct JVM name keeps each plain overload apart from the composable of the same Kotlin
     * name and parameters.
     */
    @JvmName("ActivityListTopBarPlain")
    fun ActivityListTopBar(onMore: () -> Unit, composer: Composer, changed: Int) =
        inComposition(composer) { ActivityListTopBar(onMore) }

    @JvmName("renderActivitiesPlain")
    fun renderActivities(selectedIndex: Int, onSelect: (Any?) -> Unit, composer: Composer, changed: Int) =
        inComposition(composer) { renderActivities(selectedIndex, onSelect) }

    @JvmName("FilterItemPlain")
    fun FilterItem(label: String, isSelected: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) =
        inComposition(composer) { FilterItem(label, isSelected, onClick) }

    /**
     * Wraps the untyped Function0 arguments as () -> Unit; their results are discarded.
     */
    @JvmName("actionButtonsPlain")
    fun actionButtons(onConfirm: Function0<*>, onCancel: Function0<*>, composer: Composer, changed: Int) =
        inComposition(composer) { actionButtons({ onConfirm() }, { onCancel() }) }

    /**
     * Runs the composable lambda against the given composer by calling it as a (Composer, Int)
     * function, with 0 as its changed flags.
     */
    private fun inComposition(composer: Composer, content: @Composable () -> Unit) {
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    companion object {
        /**
         * Hides the sheet in [scope] and, once it is hidden, puts its content back to DEFAULT.
         */
        @JvmStatic
        fun dismissSheet(
            sheetState: ModalBottomSheetState,
            bottomSheetState: MutableState<BottomSheetState>,
            fragment: ActivityListFragment,
            scope: CoroutineScope,
        ) {
            // Runs inside the given scope, so if that scope is already cancelled the sheet is
            // neither hidden nor reset.
            scope.launch { ResetSheetStateJob(sheetState, bottomSheetState)() }
        }
    }
}
