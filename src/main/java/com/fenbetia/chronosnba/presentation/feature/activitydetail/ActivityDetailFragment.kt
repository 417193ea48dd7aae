/*
 * Draws one recorded activity as a Compose screen that the view model's screenState drives.
 * ActivityDetailContent wraps ActivityContent in a modal bottom sheet, and a remembered
 * BottomSheetValue picks what that sheet shows. showSheet sets that value before it shows the
 * sheet, and hideBottomSheet hides the sheet again. Title and description edits collect in the
 * view model's pendingEdits until Save or Cancel. Deleting and saving run in viewModelScope, so
 * they go on after the sheet's composition scope ends. The JvmName "Plain" forms and the companion
 * helpers run the same composables with a composer passed by hand.
 */
package com.fenbetia.chronosnba.presentation.feature.activitydetail

import activitydetail.ActionActivityDetailFragmentToActivityDetailFullScreenMapFragment
import activitydetail.ActivityDetailUiState
import activitydetail.HiltInjectedFragment
import activitydetail.deleteActivityCoroutine
import activitydetail.loadActivityDetails
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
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
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.sync7.GpxElementWriter
import com.fenbetia.chronosnba.presentation.feature.activitylist.ActivityFilter
import app.track.points.ActivitySummary
import com.tissotwatches.smartwatch.solar.R
import java.io.File
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import mapdata.MapRenderer
import mapdata.MapStyle
import theme.appColors

/**
 * One recorded activity: its map, its summary values and its description, with a menu (bottom
 * sheet) to edit the title and description, export the track as GPX, or delete the activity.
 * Tapping the map opens the full-screen map. Injection (HiltInjectedFragment) fills
 * developerModeRepository, firebaseAnalyticsRepository and mapRenderer.
 */
@OptIn(ExperimentalMaterialApi::class)
class ActivityDetailFragment : HiltInjectedFragment() {

    /** What the bottom sheet shows; UNKNOWN while it is hidden. */
    enum class BottomSheetValue { UNKNOWN, MENU, EDIT_ACTIVITY, DELETE_ACTIVITY_CONFIRMATION, TRAINING_ZONE, MISSING_DATA }

    /**
     * Lateinit, so it must be injected before onCreateView's composition reaches MapArea;
     * otherwise reading it throws. mapSdk below reads the same field.
     */
    lateinit var mapRenderer: MapRenderer

    /**
     * Created lazily on first access and scoped to this fragment, so the same instance survives
     * configuration changes. vm and viewModel() return this same instance.
     */
    val viewModel: ActivityDetailViewModel by viewModels()

    /** The same view model, under the names some callers use. */
    val vm: ActivityDetailViewModel
        get() = viewModel

    fun viewModel(): ActivityDetailViewModel = viewModel

    /** The map SDK the screen draws with. */
    val mapSdk: MapRenderer
        get() = mapRenderer

    override val navigationName: String = "ActivityDetailFragment"

    override val screenName: String = "activity_detail_screen"

    /**
     * No layout is inflated: the whole view is one ComposeView that fills its parent.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed, not
            // when the view is detached. A briefly detached view keeps its state, and nothing
            // outlives the view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // A view needs an id for the platform to save and restore its state.
            id = R.id.activityDetailFragment
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setContent {
                // collectAsState without an initial value needs screenState to be a StateFlow.
                // Each value it emits recomposes the whole screen.
                val state by viewModel.screenState.collectAsState()
                ActivityDetailContent(state)
            }
        }

    // ---- composables ----

    /** The whole screen for [state], under a bottom sheet host. */
    @Composable
    fun ActivityDetailContent(state: ActivityDetailUiState) {
        // Coroutines launched here, such as showing or hiding the sheet, are cancelled when this
        // composable leaves the composition.
        val scope = rememberCoroutineScope()
        // Kept across recompositions with remember, not rememberSaveable, so a configuration
        // change resets it to UNKNOWN, the value for a hidden sheet.
        val sheetValue = remember { mutableStateOf(BottomSheetValue.UNKNOWN) }
        val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
        // The sheet gets isLoading true while screenState is LOADING, which turns off Edit and
        // Export in the menu but leaves Delete on.
        ModalBottomSheetLayout(
            sheetState = sheetState,
            sheetShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
            sheetBackgroundColor = appColors().fieldBackground(),
            sheetContent = {
                BottomSheetContent(sheetState, sheetValue, scope, state.activities, state.screenState == ScreenState.LOADING, 0)
            },
        ) {
            // The two lambdas given by position become onTrainingZone and onMissingData. Each one
            // sets its sheet value and then shows the sheet.
            ActivityContent(
                state,
                { showSheet(scope, sheetState, sheetValue, BottomSheetValue.TRAINING_ZONE) },
                { showSheet(scope, sheetState, sheetValue, BottomSheetValue.MISSING_DATA) },
                onMenu = { showSheet(scope, sheetState, sheetValue, BottomSheetValue.MENU) },
            )
        }
    }

    /** The screen for [state] with the two given actions; a null state shows the loader. */
    @Composable
    fun detailScreen(state: ActivityDetailUiState?, onTrainingZone: (() -> Unit)?, onMissingData: (() -> Unit)?) {
        // A null state draws only a centred spinner on the screen background.
        if (state == null) {
            Box(Modifier.fillMaxSize().background(appColors().background()), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        } else {
            // Null callbacks become no-ops, and onMenu keeps its empty default, so the menu button
            // does nothing on this path.
            ActivityContent(state, onTrainingZone ?: {}, onMissingData ?: {})
        }
    }

    /** Title, activity type and start date of [state]'s activity. */
    @Composable
    fun headerContent(state: ActivityDetailUiState) {
        val context = LocalContext.current
        val colors = appColors()
        Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
            // An empty title falls back to the activity's display name. A title of "" shows
            // getDisplayName2(context) instead.
            Text(
                text = state.title.ifEmpty { state.activities.getDisplayName2(context) },
                color = colors.text,
                fontWeight = FontWeight.Bold,
                fontSize = 20.sp,
            )
            // Day.month.year and hours:minutes on a 24-hour clock. Locale.getDefault() only
            // affects locale-sensitive parts of the pattern.
            Text(
                text = state.activities.startT1.toString("dd.MM.yyyy HH:mm", Locale.getDefault()),
                color = colors.descriptionTextColor(),
                fontSize = 13.sp,
            )
            // The description line is left out entirely when the description is empty, so no gap
            // shows.
            if (state.description.isNotEmpty()) {
                Text(text = state.description, color = colors.text, fontSize = 14.sp, modifier = Modifier.padding(top = 6.dp))
            }
        }
    }

    /**
     * Top bar, map, header and summary values of [state]. [onTrainingZone] and [onMissingData]
     * open the sheets that explain the heart-rate zones and missing data; [onMenu] the menu.
     */
    @Composable
    fun ActivityContent(
        state: ActivityDetailUiState,
        onTrainingZone: () -> Unit,
        onMissingData: () -> Unit,
        onMenu: () -> Unit = {},
    ) {
        val colors = appColors()
        // The whole column scrolls, map included, so the summary rows stay reachable on short
        // screens.
        Column(Modifier.fillMaxSize().background(colors.background()).verticalScroll(rememberScrollState())) {
            Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                // The back arrow pops this fragment off the navigation back stack.
                Text(
                    text = "\u2190",
                    modifier = Modifier.clickable { findNavController().popBackStack() }.padding(8.dp),
                    color = colors.iconTint(),
                    fontSize = 22.sp,
                )
                // Uses the label of the first ActivityFilter other than ALL whose convert() equals
                // the activity's type. When no filter matches, the hiking title is shown.
                Text(
                    text = stringResource(ActivityFilter.values().firstOrNull { it != ActivityFilter.ALL && it.convert() == state.activities.activityType }?.res ?: R.string.ActivitySummaryScreen_Title_Hiking),
                    modifier = Modifier.weight(1f),
                    color = colors.text,
                    fontWeight = FontWeight.Bold,
                    fontSize = 18.sp,
                )
                // The vertical-ellipsis button opens the MENU sheet through onMenu.
                Text(
                    text = "\u22EE",
                    modifier = Modifier.clickable(onClick = onMenu).padding(8.dp),
                    color = colors.iconTint(),
                    fontSize = 22.sp,
                )
            }
            MapArea(state)
            headerContent(state)
            SummaryValues(state.activities)
            Row(Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                // The training-zones link shows only when the activity has heart-rate points.
                if (state.activities.hrmPoints.isNotEmpty()) {
                    LinkText(stringResource(R.string.ActivityDetailScreen_Btn_TrainingZones), onTrainingZone)
                }
                // The missing-data link shows only when isWatchComplete is false.
                if (!state.activities.isWatchComplete) {
                    LinkText(stringResource(R.string.ActivityDetailScreen_Btn_MissingData), onMissingData)
                }
            }
        }
    }

    /** The small map, or a message when the map cannot be shown. A tap opens the full-screen map. */
    @Composable
    private fun MapArea(state: ActivityDetailUiState) {
        val colors = appColors()
        // The whole 220 dp box is clickable, message included, but openFullScreenMap does nothing
        // for an activity without waypoints.
        Box(
            Modifier.fillMaxWidth().height(220.dp).background(colors.fieldBackground())
                .clickable { openFullScreenMap(state.activities) },
            contentAlignment = Alignment.Center,
        ) {
            // Each pair of states shares one message. Any state not listed here (the else branch)
            // draws the map instead.
            val message = when (state.screenState) {
                ScreenState.LOADING -> R.string.ActivitySummaryScreen_Label_Loading
                ScreenState.HAS_NO_POINT_DATA -> R.string.ActivitySummaryScreen_Label_NoRouteData
                ScreenState.NO_INTERNET, ScreenState.INTERNET_CONNECTION_ISSUE -> R.string.ActivitySummaryScreen_Label_NoInternet
                ScreenState.MAP_NOT_AVAILABLE, ScreenState.IS_NOT_AVAILABLE_FOR_REGION -> R.string.ActivitySummaryScreen_Label_MapNotAvailable
                ScreenState.ERROR_LOADING, ScreenState.UNKNOWN_ERROR -> R.string.ActivitySummaryScreen_Label_ErrorLoading
                else -> null
            }
            // Uppercasing uses Locale.ROOT, so the result does not depend on device-locale casing
            // rules such as Turkish dotted i.
            if (message != null) {
                Text(
                    text = stringResource(message).uppercase(Locale.ROOT),
                    color = colors.descriptionTextColor(),
                    fontSize = 13.sp,
                    modifier = Modifier.padding(horizontal = 32.dp),
                )
            } else {
                // Draws state.mapData inside 16 dp padding, in a style whose background matches
                // the box.
                mapRenderer.RenderMap(
                    Modifier.fillMaxSize(),
                    PaddingValues(16.dp),
                    null,
                    state.mapData,
                    MapStyle(colors.fieldBackground()),
                    0,
                    {},
                    {},
                    null,
                )
            }
        }
    }

    /** Distance, duration, altitude gain and loss, average heart rate, steps and energy. */
    @Composable
    private fun SummaryValues(activity: ActivitySummary) {
        // The default locale sets the decimal separator: 12340 metres gives "12.34 km", or "12,34
        // km" in a comma locale.
        val locale = Locale.getDefault()
        // Distance is divided by 1000.0 and shown with two decimals, so activeDistance is read as
        // metres. The other values are rounded to whole numbers: an altitudeGain of 152.6 gives
        // "153 m".
        val rows = listOf(
            stringResource(R.string.ActivityDetailScreen_Label_Distance) to String.format(locale, "%.2f km", activity.activeDistance / 1000.0),
            stringResource(R.string.ActivityDetailScreen_Label_Duration) to formatDuration(activity.duration),
            stringResource(R.string.ActivityDetailScreen_Label_AltitudeGain) to String.format(locale, "%.0f m", activity.altitudeGain),
            stringResource(R.string.ActivityDetailScreen_Label_AltitudeLoss) to String.format(locale, "%.0f m", activity.altitudeLoss),
            stringResource(R.string.ActivitySummaryScreen_Title_HeartRate) to String.format(locale, "%.0f bpm", activity.hrmAverage),
            stringResource(R.string.ActivityDetailScreen_Label_Steps) to activity.steps.toString(),
            stringResource(R.string.ActivityDetailScreen_Label_Energy) to String.format(locale, "%.0f kcal", activity.energyBurned),
        )
        val colors = appColors()
        Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
            // Each pair becomes one row. The label's weight pushes the bold value to the right
            // edge.
            rows.forEach { (label, value) ->
                Row(Modifier.fillMaxWidth().padding(vertical = 6.dp)) {
                    Text(label, Modifier.weight(1f), color = colors.descriptionTextColor(), fontSize = 14.sp)
                    Text(value, color = colors.text, fontWeight = FontWeight.Bold, fontSize = 14.sp)
                }
            }
        }
    }

    @Composable
    private fun LinkText(label: String, onClick: () -> Unit) {
        // A tappable text in the icon tint, used for the training-zone and missing-data links.
        Text(label, Modifier.clickable(onClick = onClick).padding(4.dp), color = appColors().iconTint(), fontSize = 14.sp)
    }

    /** Hosts the sheet for [sheetValueState] over nothing: for callers that draw the screen themselves. */
    @Composable
    fun BottomSheetHost(scope: CoroutineScope, sheetState: ModalBottomSheetState?, sheetValueState: MutableState<BottomSheetValue>) {
        // Collects the screen state itself, because the caller passes no state.
        val state by viewModel.screenState.collectAsState()
        // When no sheet state is given, it uses its own, which starts hidden.
        val hostState = sheetState ?: rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
        // The layout's body is empty, and isLoading is always false here, so every menu action is
        // enabled.
        ModalBottomSheetLayout(
            sheetState = hostState,
            sheetBackgroundColor = appColors().fieldBackground(),
            sheetContent = { BottomSheetContent(hostState, sheetValueState, scope, state.activities, false, 0) },
        ) {}
    }

    /** The sheet's content for the current value of [sheetValueState]. */
    @Composable
    fun BottomSheetContent(
        sheetState: ModalBottomSheetState?,
        sheetValueState: MutableState<BottomSheetValue>,
        scope: CoroutineScope,
        activity: ActivitySummary,
        isLoading: Boolean,
        selectedIndex: Int,
    ) {
        val colors = appColors()
        Column(Modifier.fillMaxWidth().padding(vertical = 12.dp)) {
            // Reading sheetValueState.value during composition recomposes this content whenever
            // showSheet or the hide path changes it.
            when (sheetValueState.value) {
                BottomSheetValue.MENU -> {
                    // Edit swaps the sheet's content to EDIT_ACTIVITY in place by calling
                    // showSheet again while the sheet is shown.
                    SheetAction(stringResource(R.string.ActivityDetailScreen_Btn_Edit), enabled = !isLoading) {
                        showSheet(scope, sheetState, sheetValueState, BottomSheetValue.EDIT_ACTIVITY)
                    }
                    // The hide is launched first, then exportGpx writes the file and opens the
                    // chooser inside this same click handler.
                    SheetAction(stringResource(R.string.ActivityDetailScreen_Btn_ExportGpx), enabled = !isLoading) {
                        hideBottomSheet(sheetState, sheetValueState, scope)
                        exportGpx(activity)
                    }
                    // Delete only switches to the confirmation content. The activity is deleted
                    // only from the confirmation's own Delete button.
                    SheetAction(stringResource(R.string.ActivityDetailScreen_Btn_Delete), destructive = true) {
                        showSheet(scope, sheetState, sheetValueState, BottomSheetValue.DELETE_ACTIVITY_CONFIRMATION)
                    }
                    // Cancel hides the sheet and changes nothing else.
                    SheetAction(stringResource(R.string.Common_Alert_Cancel)) { hideBottomSheet(sheetState, sheetValueState, scope) }
                }
                // Edit content takes the activity so its fields can start from the stored name and
                // description.
                BottomSheetValue.EDIT_ACTIVITY -> EditContent(activity, sheetState, sheetValueState, scope)
                BottomSheetValue.DELETE_ACTIVITY_CONFIRMATION -> {
                    SheetText(stringResource(R.string.ActivityDetailScreen_AlertTitle_Delete), bold = true)
                    SheetText(stringResource(R.string.ActivityDetailScreen_AlertDescription_Delete))
                    SheetAction(stringResource(R.string.ActivityDetailScreen_Btn_Delete), destructive = true) {
                        // Confirming starts the deletion, hides the sheet and leaves the screen
                        // (see deleteActivity).
                        deleteActivity(sheetState, sheetValueState, scope)
                    }
                    SheetAction(stringResource(R.string.Common_Alert_Cancel)) { hideBottomSheet(sheetState, sheetValueState, scope) }
                }
                // Explanation-only sheets: their single OK button just hides them.
                BottomSheetValue.TRAINING_ZONE -> {
                    SheetText(stringResource(R.string.ActivityDetailScreen_Title_TrainingZones), bold = true)
                    SheetText(stringResource(R.string.ActivityDetailScreen_Description_TrainingZones))
                    SheetAction(stringResource(R.string.Common_Alert_OK)) { hideBottomSheet(sheetState, sheetValueState, scope) }
                }
                BottomSheetValue.MISSING_DATA -> {
                    SheetText(stringResource(R.string.ActivityDetailScreen_Title_MissingData), bold = true)
                    SheetText(stringResource(R.string.ActivityDetailScreen_Description_MissingData))
                    SheetAction(stringResource(R.string.Common_Alert_OK)) { hideBottomSheet(sheetState, sheetValueState, scope) }
                }
                // A sheet needs content with a height, even while hidden.
                BottomSheetValue.UNKNOWN -> Spacer(Modifier.height(1.dp).background(colors.fieldBackground()))
            }
        }
    }

    /** Title and description fields; the edits go to the view model's pendingEdits and are saved on Save. */
    @Composable
    private fun EditContent(
        activity: ActivitySummary,
        sheetState: ModalBottomSheetState?,
        sheetValueState: MutableState<BottomSheetValue>,
        scope: CoroutineScope,
    ) {
        // Takes the view model once so the edit lambdas below write to the same instance.
        val model = viewModel
        // Computed once while the edit content stays composed: the pending title if one exists,
        // else the activity's stored name. Reopening the sheet composes it anew and picks up
        // pendingEdits.
        val title = remember { mutableStateOf(model.pendingEdits.title ?: activity.name) }
        val description = remember { mutableStateOf(model.pendingEdits.description ?: activity.description) }
        Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // Each keystroke updates both the on-screen field and pendingEdits, so the two stay
            // equal until Save or Cancel.
            TextField(
                value = title.value,
                onValueChange = {
                    title.value = it
                    model.pendingEdits = model.pendingEdits.copy(title = it)
                },
                label = { Text(stringResource(R.string.ActivityDetailScreen_Label_Title)) },
                modifier = Modifier.fillMaxWidth(),
            )
            TextField(
                value = description.value,
                onValueChange = {
                    description.value = it
                    model.pendingEdits = model.pendingEdits.copy(description = it)
                },
                label = { Text(stringResource(R.string.ActivityDetailScreen_Label_Description)) },
                modifier = Modifier.fillMaxWidth(),
            )
        }
        // Save launches loadActivityDetails in viewModelScope only when hasPendingChanges() is
        // true. The sheet hides either way, and pendingEdits is not cleared here.
        SheetAction(stringResource(R.string.ActivityDetailScreen_Btn_Save)) {
            if (model.hasPendingChanges()) {
                model.viewModelScope.launch { model.loadActivityDetails() }
            }
            hideBottomSheet(sheetState, sheetValueState, scope)
        }
        // Cancel goes through onEditSheetDismissRequest, which clears the pending title and
        // description before hiding.
        SheetAction(stringResource(R.string.Common_Alert_Cancel)) {
            onEditSheetDismissRequest(scope, sheetState, sheetValueState)
        }
    }

    @Composable
    private fun SheetText(text: String, bold: Boolean = false) {
        // Bold text is the sheet's title style, at 18 sp in the text colour. Other text uses the
        // description colour at 14 sp.
        Text(
            text = text,
            modifier = Modifier.padding(horizontal = 20.dp, vertical = 6.dp),
            color = if (bold) appColors().text else appColors().descriptionTextColor(),
            fontWeight = if (bold) FontWeight.Bold else FontWeight.Normal,
            fontSize = if (bold) 18.sp else 14.sp,
        )
    }

    @Composable
    private fun SheetAction(label: String, destructive: Boolean = false, enabled: Boolean = true, onClick: () -> Unit) {
        // Rows span the full width so the whole row takes the tap. A disabled row ignores taps but
        // keeps its colour, and destructive rows are drawn in red.
        Text(
            text = label,
            modifier = Modifier.fillMaxWidth().clickable(enabled = enabled, onClick = onClick).padding(horizontal = 20.dp, vertical = 14.dp),
            color = if (destructive) Color(0xFFE5484D) else appColors().text,
            fontSize = 16.sp,
        )
    }

    // ---- actions ----

    /** Shows the sheet with [value] in [scope]. */
    fun showSheet(
        scope: CoroutineScope,
        sheetState: ModalBottomSheetState?,
        sheetValueState: MutableState<BottomSheetValue>,
        value: BottomSheetValue,
    ) {
        // The value is set before the show is launched, so the sheet already has the right content
        // as it animates in.
        sheetValueState.value = value
        // show() suspends, so it runs in the given scope. With a null sheet state only the value
        // changes.
        scope.launch { sheetState?.show() }
    }

    /** Hides the sheet in [scope]; once hidden its value goes back to UNKNOWN. */
    fun hideBottomSheet(sheetState: ModalBottomSheetState?, sheetValueState: MutableState<BottomSheetValue>, scope: CoroutineScope) {
        // Returns right away, before the sheet has finished hiding, because the hide runs in the
        // launched coroutine.
        scope.launch { hideBottomSheetCoroutine(sheetState, sheetValueState) }
    }

    /**
     * Leaving the edit sheet drops the unsaved title and description, then hides the sheet.
     */
    fun onEditSheetDismissRequest(scope: CoroutineScope, sheetState: ModalBottomSheetState?, sheetValueState: MutableState<BottomSheetValue>) {
        // Only title and description are cleared. Any other fields of pendingEdits keep their
        // values.
        viewModel.pendingEdits = viewModel.pendingEdits.copy(title = null, description = null)
        hideBottomSheet(sheetState, sheetValueState, scope)
    }

    /** Deletes the activity (in the view model's scope), hides the sheet and goes back. */
    fun deleteActivity(sheetState: ModalBottomSheetState?, sheetValueState: MutableState<BottomSheetValue>, scope: CoroutineScope) {
        val model = viewModel
        // Launched in viewModelScope, so the deletion goes on after navigateUp below tears down
        // this screen and its composition scope.
        model.viewModelScope.launch { model.deleteActivityCoroutine() }
        hideBottomSheet(sheetState, sheetValueState, scope)
        // Navigates up at once, without waiting for the deletion or the hide to finish.
        findNavController().navigateUp()
    }

    /** Logs the map-opened event and opens the full-screen map of [activity]. */
    fun openFullScreenMap(activity: ActivitySummary) {
        // An activity without waypoints logs no event and opens nothing, so a tap on the map box
        // does nothing.
        if (activity.wayPoints.isEmpty()) return
        // The event carries no parameters and is logged before navigating.
        viewModel.analyticsTracker.trackEvent("activity_map_opened", emptyMap<String, Any?>())
        // Only the activity's id is passed: the full-screen map gets the activity from that id.
        findNavController().navigate(ActionActivityDetailFragmentToActivityDetailFullScreenMapFragment(activity.id))
    }

    /**
     * Writes [activity] as a GPX file under filesDir/gpx (spaces in its name become underscores)
     * and offers it to the apps that take a shared file.
     */
    fun exportGpx(activity: ActivitySummary) {
        val context = requireContext()
        val folder = File(context.filesDir, "gpx")
        // Creates filesDir/gpx, and any missing parents, on first export.
        if (!folder.exists()) folder.mkdirs()
        // Only spaces are replaced: "Morning Run" becomes "Morning_Run.gpx". An activity with the
        // same display name writes over the earlier file, because outputStream truncates it.
        val file = File(folder, activity.getDisplayName2(context).replace(" ", "_") + ".gpx")
        // Asks for the file to be removed when the VM shuts down normally. It stays in place while
        // the process lives.
        file.deleteOnExit()
        val exporter = viewModel.gpxUseCase
        // use closes the stream even when writing throws.
        file.outputStream().use { out ->
            val serializer = exporter.serializer
            // The serializer needs its output set before startDocument. The document is UTF-8 and
            // standalone.
            serializer.setOutput(out, "UTF-8")
            serializer.startDocument("UTF-8", true)
            // Writes the activity's GPX elements through the use case's serializer.
            GpxElementWriter(exporter, activity, 4).writeXml(serializer)
            // endDocument closes any open tags, and flush pushes the buffered XML into the stream
            // before use closes it.
            serializer.endDocument()
            serializer.flush()
        }
        // The authority must match a FileProvider declared for the package, and its paths must
        // cover filesDir/gpx; otherwise getUriForFile throws IllegalArgumentException.
        val uri = FileProvider.getUriForFile(context, "${context.packageName}.provider", file)
        // The read-permission flag lets the chosen app open the content URI without access to the
        // app's files.
        val intent = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // With a null title, the chooser uses the system's default heading.
        startActivity(Intent.createChooser(intent, null))
    }

    /**
     * Hours do not wrap at a day: 3725 s gives 1 h, 62 % 60 = 2 min and 5 s, so "1:02:05", and
     * 90000 s gives "25:00:00".
     */
    private fun formatDuration(seconds: Int): String =
        String.format(Locale.getDefault(), "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)

    // ---- plain forms for callers that pass the composer and changed flags by hand ----

    @JvmName("ActivityDetailContentPlain")
    fun ActivityDetailContent(state: ActivityDetailUiState, composer: Composer, changed: Int) =
        inComposition(composer) { ActivityDetailContent(state) }

    /**
     * Takes a composer passed by hand. The changed value is not passed on.
     */
    @JvmName("detailScreenPlain")
    fun detailScreen(
        state: ActivityDetailUiState?,
        onTrainingZone: (() -> Unit)?,
        onMissingData: (() -> Unit)?,
        composer: Composer,
        changed: Int,
    ) = inComposition(composer) { detailScreen(state, onTrainingZone, onMissingData) }

    /**
     * Same as the composable headerContent, for callers that pass the composer by hand.
     */
    @JvmName("headerContentPlain")
    fun headerContent(state: ActivityDetailUiState, composer: Composer, changed: Int) =
        inComposition(composer) { headerContent(state) }

    /**
     * Calls the composable lambda as a plain function of the given composer and a changed value of
     * 0. Callers' own changed flags are never used.
     */
    private fun inComposition(composer: Composer, content: @Composable () -> Unit) {
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    companion object {
        /** Shows the sheet's current value again (after its content changed). */
        @JvmStatic
        fun reloadSheet(
            fragment: ActivityDetailFragment,
            scope: CoroutineScope,
            sheetState: ModalBottomSheetState,
            sheetValueState: MutableState<BottomSheetValue>,
        ) {
            // Shows the sheet again with its current value, so the content is recomposed and the
            // sheet is shown if it was hidden.
            fragment.showSheet(scope, sheetState, sheetValueState, sheetValueState.value)
        }

        /** The sheet's content, for restart lambdas that pass the composer by hand. */
        @JvmStatic
        fun SheetContent(
            fragment: ActivityDetailFragment,
            scope: CoroutineScope,
            sheetState: ModalBottomSheetState,
            sheetValueState: MutableState<BottomSheetValue>,
            composer: Composer,
            changed: Int,
        ) = fragment.inComposition(composer) {
            // Collects the screen state itself. isLoading is fixed at false, so every menu action
            // is enabled.
            val state by fragment.viewModel.screenState.collectAsState()
            fragment.BottomSheetContent(sheetState, sheetValueState, scope, state.activities, false, 0)
        }

        /** The sheet's content for [summary], for restart lambdas that pass the composer by hand. */
        @JvmStatic
        fun SheetLayout(
            fragment: ActivityDetailFragment,
            sheetState: ModalBottomSheetState,
            sheetValueState: MutableState<BottomSheetValue>,
            scope: CoroutineScope,
            summary: ActivitySummary,
            editable: Boolean,
            index: Int,
            composer: Composer,
            changed: Int,
        ) = fragment.inComposition(composer) {
            // isLoading is the inverse of editable, so a non-editable call turns off Edit and
            // Export in the menu.
            fragment.BottomSheetContent(sheetState, sheetValueState, scope, summary, !editable, index)
        }
    }
}
