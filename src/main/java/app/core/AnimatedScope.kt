/*
 * Bundles many unrelated callbacks into one class: each instance is a two-argument function whose
 * integer kind selects the behaviour, and whose primary and secondary fields hold the values that
 * behaviour needs, cast to the expected types when it runs. invoke handles the pointer,
 * accumulation, measuring, drawing, reordering and span kinds directly. Every other kind treats
 * the two arguments as a Composer and change flags and goes through RenderContent into the
 * composable Content, which switches on kind again to build one screen section. The creator of an
 * instance must pair each kind with the matching primary and secondary types, or a cast throws
 * ClassCastException. The file-level Suppress lets this code refer to declarations that would
 * otherwise not be visible.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.core

import caldalor.CaldaLorUiState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import caldalor.AlertSwitchHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Slider
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ReusableContentHost
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.findNavController
import app.appearance.AppearanceUiState
import appearance.SettingsCallbacks
import alletro.AlleTroUiState
import app.pushtag.ComposableLambdas
import callbacks.ScreenCallbacks
import chronostats.LapStatistics
import com.fenbetia.chronosnba.domain.model.enumeration.Appearance
import com.fenbetia.chronosnba.presentation.feature.activitydetail.fullmap.view.ActivityDetailFullScreenMapFragment
import com.fenbetia.chronosnba.presentation.feature.chrono.ChronoListFragment
import com.fenbetia.chronosnba.presentation.feature.dailysteps.DailyStepsFragment
import com.fenbetia.chronosnba.presentation.feature.dashboard.DashboardFragment
import com.fenbetia.chronosnba.presentation.feature.developermode.blob.AlleTroDevFragment
import com.fenbetia.chronosnba.presentation.feature.developermode.compatibilitychecker.CompatibilityCheckerFragment
import com.fenbetia.chronosnba.presentation.feature.developermode.meldalor.MeldaLorFragment
import com.fenbetia.chronosnba.presentation.feature.developermode.miroren.MiroRenFragment
import com.fenbetia.chronosnba.presentation.feature.developermode.menu.DeveloperMenuActions
import com.fenbetia.chronosnba.presentation.feature.developermode.menu.DeveloperMenuFragment
import com.fenbetia.chronosnba.presentation.feature.developermode.menu.DeveloperMenuUiState
import com.fenbetia.chronosnba.presentation.feature.mywatch.caldalor.CaldaLorFragment
import com.fenbetia.chronosnba.presentation.feature.nba.NbaFragment
import com.fenbetia.chronosnba.presentation.feature.nba.NbaTabs
import com.fenbetia.chronosnba.presentation.feature.releasenote.ReleaseNoteActivity
import com.fenbetia.chronosnba.presentation.feature.settings.appearance.AppearanceFragment
import com.fenbetia.chronosnba.presentation.feature.settings.connectedappsettings.connectedapplist.WelnoLiaListFragment
import com.fenbetia.chronosnba.presentation.feature.settings.dfusettings.DfuSettingsFragment
import com.fenbetia.chronosnba.presentation.feature.settings.dfusettings.dfudevmode.DfuDevModeFragment
import com.fenbetia.chronosnba.presentation.gis.impl.mapbox.MapboxMapSdk
import com.fenbetia.chronosnba.presentation.model.WelnoLiaName
import com.fenbetia.chronosnba.presentation.model.WelnoLiaState
import com.tissotwatches.smartwatch.solar.R
import compatibility.CompatibilityReport
import components.SwitchRow
import components.ValueRow
import brireno.WelnoLiaItem
import app.dashboard.DashboardUiState
import dfu.ConnectionRequired
import dfu.DfuDirections
import dfu.DfuSettingsActions
import dfu.DfuSettingsUiState
import dfu.ShouldLaunchDFUAfterPairing
import dfu.UpdateAvailable
import featureflags.FeatureFlagsUiState
import fullmap.FullMapUiState
import fullmapactions.MapCallbacks
import gauge.GaugeValue
import gauge.ProgressGauge
import kotlin.jvm.internal.Ref
import lambdas.WidgetsUpdate
import app.miroren.MiroRenUiState
import miroren.LimitChangeHandler
import loading.LoadingIndicator
import map.MapColors
import navigation.NavigateAction
import nbatabs.TabClickHandler
import releasenotes.ReleaseNoteActions
import app.releasenote.ReleaseNoteUiState
import dailysteps.DailyStepsUiState
import steps.RefreshHandler
import theme.appColors
import theme.appTypography
import ui.runAction

/**
 * The kind is fixed at construction and drives both when blocks, so a single instance always
 * performs the same branch. primary and secondary are read by the branches and never reassigned,
 * although several branches write into the objects they point to.
 */
class AnimatedScope(
    @JvmField val kind: Int,
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?,
) : (Any?, Any?) -> Any? {

    /**
     * Built once per instance, so every call to RenderContent reuses the same lambda. It lets the
     * non-composable invoke reach the composable Content.
     */
    private val content: @Composable () -> Unit = { Content() }

    /**
     * Which argument is which depends on kind: a pointer change and offset, a number, a measure
     * scope and constraints, a draw scope and size, two positions, a scope and an index, or a
     * Composer and change flags.
     */
    override fun invoke(scopeIgnoredOne: Any?, scopeIgnoredTwo: Any?): Any? {
        when (kind) {
            0 -> {
                // The offset arrives boxed as an Offset, and only its packed Long, which holds
                // both coordinates, is kept.
                val event = scopeIgnoredOne as androidx.compose.ui.input.pointer.PointerInputChange
                val offset = (scopeIgnoredTwo as Offset).packedValue
                // The call receives primary and the event before event.a() is invoked. The packed
                // offset is then written into the LongRef held by secondary, so the code that
                // created this instance can read the latest value after each call.
                ya.a_2.j(primary as r1.d, event)
                event.a()
                (secondary as Ref.LongRef).element = offset
            }

            1 -> {
                // Keeps a running value in the FloatRef from primary. Only the difference from the
                // stored value passes through the function held in secondary, and that output is
                // added back onto the stored value. For example, if that function returned its
                // input unchanged, a stored 10 and an incoming 14 would store 10 + 4 = 14. The
                // write-back makes each call start from the previous result.
                val value = (scopeIgnoredOne as Number).toFloat()
                val previous = primary as Ref.FloatRef
                val before = previous.element
                previous.element = (secondary as y.s1_2).a(value - before) + before
            }

            3 -> {
                // Kinds 3 and 23 return their result directly. All other invoke branches fall
                // through to return Unit.
                val measureScope = scopeIgnoredOne as androidx.compose.ui.layout.f1_2
                val constraints = (scopeIgnoredTwo as i2.a_2).a
                @Suppress("UNCHECKED_CAST")
                val measure = secondary as (Any?, Any?) -> Any?
                return measure.invoke(e0.c0_2(primary as e0.w_2, measureScope), i2.a_2(constraints))
                    as androidx.compose.ui.layout.MeasureResult
            }

            8 -> {
                val drawScope = scopeIgnoredOne as j1.g
                // The size arrives as a Size, is reduced to its packed Long, and is rebuilt with
                // Size(size) for the draw call, along with the Painter from secondary and two
                // fields of primary.
                val size = (scopeIgnoredTwo as Size).packedValue
                val painter = primary as m6.r_2
                b0.w_2.f.k0(drawScope, secondary as androidx.compose.ui.graphics.painter.Painter, Size(size), painter.r, painter.s)
            }

            14 -> {
                // Moves one dashboard widget from position from.a to position to.a and then
                // reports the new order to the view model.
                val from = scopeIgnoredOne as yh.h_2
                val to = scopeIgnoredTwo as yh.h_2
                @Suppress("UNCHECKED_CAST")
                val widgets = primary as MutableState<List<Any?>>
                // Both positions must be below the current size, otherwise nothing changes and the
                // view model is not called. Because to.a is below the original size, it is at most
                // the size after removal, so add never runs past the end.
                if (from.a < widgets.value.size && to.a < widgets.value.size) {
                    // The list is copied rather than changed in place, so the state is given a new
                    // list value and Compose sees the change. For example, [A, B, C] moving from 0
                    // to 2 becomes [B, C] after removeAt and then [B, C, A].
                    val mutableList = widgets.value
                        .toMutableList()
                    mutableList.add(to.a, mutableList.removeAt(from.a))
                    widgets.value = mutableList
                    // The view model receives the same list that was just stored in the state, so
                    // the UI and the view model agree on the order.
                    val vm = (secondary as DashboardFragment).viewModel
                    val value = widgets.value
                    vm.updateState(WidgetsUpdate(21, value))
                }
            }

            23 -> {
                val scope = scopeIgnoredOne as d0.u_2
                // The item at index is passed with the scope to the lambda in primary. A new d0.d
                // is built from the a field of that lambda's result and returned. index is not
                // range-checked here, so a value outside items throws IndexOutOfBoundsException.
                val index = (scopeIgnoredTwo as Number).toInt()
                @Suppress("UNCHECKED_CAST")
                val itemLambda = primary as (Any?, Any?) -> Any?
                val items = secondary as List<*>
                val span = itemLambda.invoke(scope, items[index]) as d0.d
                return d0.d(span.a)
            }

            else -> RenderContent(scopeIgnoredOne as Composer, (scopeIgnoredTwo as Number).toInt())
        }
        return Unit
    }

    /**
     * A composable function cannot be called from the plain invoke method. The stored lambda is
     * therefore cast to its runtime shape and called with the Composer handed to invoke.
     */
    fun RenderContent(composer: Composer, changed: Int) {
        // A composable lambda is a (Composer, Int) function at runtime.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    /**
     * Switches on kind a second time to choose what to compose. Any kind with no case here,
     * including values outside the listed ones, falls into the final else branch. That branch
     * expects a MutableState<Float> in primary and a DfuDevModeFragment in secondary.
     */
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    private fun Content() {
        when (kind) {
            // Keeps a cached item position valid across data changes by checking it against the
            // cached key on each composition.
            2 -> {
                val factory = primary as e0.w_2
                val itemProvider = factory.b.invoke() as e0.y_2
                val cached = secondary as e0.v_2
                var index = cached.c
                val key = cached.a
                // The cached index is rechecked whenever it is not below itemProvider.a() or the
                // key at that index differs from the cached key. Only then is the key looked up
                // again with c. A result of -1 leaves cached.c unchanged. For example, cached
                // index 5 failing the check while c returns 6 stores 6 for the next composition.
                if (index >= itemProvider.a() || itemProvider.b(index) != key) {
                    index = itemProvider.c(key)
                    if (index != -1) {
                        cached.c = index
                    }
                }
                // The host is active only while a valid index was found. When the lookup returned
                // -1, the content is deactivated instead of being composed with a stale position.
                ReusableContentHost(index != -1) {
                    com.bumptech.glide.c.n(itemProvider, factory.a, index, cached.a, currentComposer, 0)
                }
                // Keyed on the cached key, so the effect is disposed and restarted only when the
                // key changes, not on every recomposition.
                DisposableEffect(key, v.w_2(cached, 15))
            }
            4 -> {
                // Calls the four-argument composable held in primary with two values read from
                // node.g, the current composer and zero change flags.
                val node = secondary as l1.n0_2
                (primary as kotlin.jvm.functions.Function4<Any?, Any?, Any?, Any?, Any?>).invoke(node.g.g_2, node.g.h, currentComposer, 0)
            }
            // Forwards primary and the map in secondary, together with the current composer, to
            // com.bumptech.glide.c.k.
            5 -> com.bumptech.glide.c.k(primary as l1.l0_2, secondary as Map<*, *>, currentComposer, 64, 0)
            6 -> {
                // The flag is read from the value of a state-like field, so changes to it
                // recompose this branch. When the flag is false, ReusableContentHost deactivates
                // the child rather than composing it.
                val visible = (primary as androidx.compose.ui.layout.z_2).e.value as Boolean
                @Suppress("UNCHECKED_CAST")
                val child = secondary as (Any?, Any?) -> Any?
                ReusableContentHost(visible) {
                    child.invoke(currentComposer, 0)
                }
            }
            7 -> {
                // The popup is drawn with alpha 0 until canCalculatePosition is true. It is still
                // laid out and reported by onGloballyPositioned, but it is invisible until its
                // position can be computed.
                val popupLayout = primary as k2.q_2
                val modifier = Modifier
                    .semantics(mergeDescendants = false, properties = j2.j_2.h)
                    .onGloballyPositioned(k2.g(popupLayout, 1))
                    .alpha(if (popupLayout.canCalculatePosition) 1.0f else 0.0f)
                // The popup content wraps the State held in secondary, so reading that state
                // inside the content recomposes only the popup body.
                val popupContent = ya.a_2.B(currentComposer, 606497925, k2.c(secondary as State<*>, 2))
                Layout(
                    content = { popupContent.invoke(currentComposer, 6) },
                    modifier = modifier,
                    measurePolicy = x.j1_2.h,
                )
            }
            9 -> {
                // Reading the State value during composition makes the map recompose whenever the
                // full-map UI state changes. mapSdk must actually be a MapboxMapSdk, or the cast
                // throws.
                val fragment = primary as ActivityDetailFullScreenMapFragment
                val mapbox = fragment.mapSdk
                val state = (secondary as State<*>).value as FullMapUiState
                (mapbox as MapboxMapSdk).MapContent(
                    Modifier.fillMaxSize(),
                    PaddingValues(0.dp),
                    null,
                    state.mapData,
                    MapColors(appColors().mapBackground),
                    8388691,
                    MapCallbacks(fragment, 0),
                    MapCallbacks(fragment, 1),
                    null,
                )
            }
            10 -> {
                // Both values come from Ref holders, which are not snapshot state. They are read
                // once per composition, and writing them does not by itself recompose this row.
                val loading = primary as Ref.BooleanRef
                val message = secondary as Ref.ObjectRef<*>
                Row(
                    Modifier.padding(bottom = 20.dp),
                    horizontalArrangement = b0.k_2.a,
                    verticalAlignment = mq.a_2.S,
                ) {
                    // The indicator and the message are independent: either, both or neither can
                    // appear. The text appears only when the message is neither null nor empty.
                    if (loading.element) {
                        LoadingIndicator()
                    }
                    val text = message.element as CharSequence?
                    if (!text.isNullOrEmpty()) {
                        Text(
                            message.element as String,
                            color = appColors().primaryText,
                            style = appTypography().subtitle,
                        )
                    }
                }
            }
            11 -> {
                // Builds four rows, for total, fastest, average and slowest, with a one-dp divider
                // between each pair. Labels share one font weight and values share another.
                val total = stringResource(R.string.DalletroListScreen_Label_TotalLaps)
                val labelWeight = c2.c0_2.f
                val totalLabelStyle = appTypography().body.copy(fontWeight = labelWeight)
                val instance = primary as LapStatistics
                val fragment = secondary as ChronoListFragment
                // A null total duration is formatted as 0L instead of being skipped, so the row is
                // always shown. requireContext throws if the fragment is not attached when this
                // composes.
                val formatted = app.internal.j_2.M(
                    instance.totalDuration?.toLong() ?: 0L,
                    fragment.requireContext(),
                )
                val valueWeight = c2.c0_2.j
                val totalValueStyle = appTypography().body.copy(fontWeight = valueWeight)
                ValueRow(
                    total,
                    formatted,
                    valueColor = appColors().primaryText,
                    labelStyle = totalLabelStyle,
                    valueStyle = totalValueStyle,
                )
                Divider(Modifier.fillMaxWidth(), color = appColors().separator, thickness = 1.dp)
                val fastestLabel = stringResource(R.string.DalletroListScreen_Label_TheFastest)
                val fastestLabelStyle = appTypography().body.copy(fontWeight = labelWeight)
                val fastest = app.internal.j_2.M(
                    instance.fastestLap?.toLong() ?: 0L,
                    fragment.requireContext(),
                )
                val fastestValueStyle = appTypography().body.copy(fontWeight = valueWeight)
                // Fastest and slowest use StatisticRow, with an icon and a dedicated color. Total
                // and average use a plain ValueRow.
                ChronoListFragment.StatisticRow(
                    fragment,
                    fastestLabel,
                    fastest,
                    appColors().primaryText,
                    fastestLabelStyle,
                    fastestValueStyle,
                    painterResource(R.drawable.ic_rabbit),
                    appColors().fastest,
                )
                Divider(Modifier.fillMaxWidth(), color = appColors().separator, thickness = 1.dp)
                val averageLabel = stringResource(R.string.DalletroListScreen_Label_Average)
                val averageLabelStyle = appTypography().body.copy(fontWeight = labelWeight)
                val average = app.internal.j_2.M(
                    instance.averageLap?.toLong() ?: 0L,
                    fragment.requireContext(),
                )
                val averageValueStyle = appTypography().body.copy(fontWeight = valueWeight)
                ValueRow(
                    averageLabel,
                    average,
                    valueColor = appColors().primaryText,
                    labelStyle = averageLabelStyle,
                    valueStyle = averageValueStyle,
                )
                Divider(Modifier.fillMaxWidth(), color = appColors().separator, thickness = 1.dp)
                val slowestLabel = stringResource(R.string.DalletroListScreen_Label_TheSlowest)
                val slowestLabelStyle = appTypography().body.copy(fontWeight = labelWeight)
                // As with the other rows, a missing slowest lap is formatted from 0L.
                val slowest = app.internal.j_2.M(
                    instance.slowestLap?.toLong() ?: 0L,
                    fragment.requireContext(),
                )
                val slowestValueStyle = appTypography().body.copy(fontWeight = valueWeight)
                ChronoListFragment.StatisticRow(
                    fragment,
                    slowestLabel,
                    slowest,
                    appColors().primaryText,
                    slowestLabelStyle,
                    slowestValueStyle,
                    painterResource(R.drawable.ic_turtle),
                    appColors().slowest,
                )
            }
            12 -> {
                // Lays out the daily steps screen: a fixed header, then a scrolling,
                // pull-to-refresh column holding the gauge, the summary and the chart, with the
                // refresh indicator on top.
                val instance = primary as DailyStepsUiState
                val fragment = secondary as DailyStepsFragment
                Box(Modifier.fillMaxSize(), contentAlignment = mq.a_2.s) {
                    // Refreshing is driven by instance.isRefreshing, and the handler bound to the
                    // fragment is called when the user pulls.
                    val pullRefreshState = rememberPullRefreshState(instance.isRefreshing, RefreshHandler(fragment, 4))
                    // The same scroll state goes to the header and to the scrolling column, so the
                    // header can follow how far the content has scrolled.
                    val scrollState = rememberScrollState()
                    Column(
                        Modifier.fillMaxSize(),
                        verticalArrangement = b0.k_2.c,
                        horizontalAlignment = mq.a_2.Y,
                    ) {
                        fragment.StepsHeader(scrollState)
                        // pullRefresh is placed before verticalScroll, so it wraps the scrollable
                        // and receives the scroll deltas the column does not consume.
                        Column(
                            Modifier.fillMaxSize().pullRefresh(pullRefreshState).verticalScroll(scrollState),
                            verticalArrangement = b0.k_2.c,
                            horizontalAlignment = mq.a_2.Z,
                        ) {
                            Box(
                                Modifier.padding(top = 35.dp).size(223.dp, 185.dp),
                                contentAlignment = mq.a_2.s,
                            ) {
                                ProgressGauge(
                                    GaugeValue(instance.steps, 0, instance.goal, 2, instance.label),
                                    true,
                                )
                            }
                            fragment.StepsSummary(
                                instance.stepsSummary,
                                instance.distanceSummary,
                                instance.caloriesSummary,
                                instance.period,
                            )
                            fragment.DorviRix(
                                instance.chartEntries,
                                instance.chartLabels,
                                instance.period,
                                instance.chartMax,
                                instance.chartGoal,
                                instance.chartAverage,
                                instance.chartUnit,
                            )
                        }
                    }
                    // The indicator is the last child of the Box, so it is drawn above the column.
                    PullRefreshIndicator(instance.isRefreshing, pullRefreshState, Modifier.align(mq.a_2.w))
                }
            }
            13 -> DashboardFragment.DashboardContent(primary as DashboardFragment, secondary as DashboardUiState)
            15 -> AlleTroDevFragment.AlleTroContent(
                primary as AlleTroDevFragment,
                secondary as AlleTroUiState,
            )
            16 -> {
                val report = primary as CompatibilityReport
                val fragment = secondary as CompatibilityCheckerFragment
                // Each check gets a flag that is true for every row except the last. With three
                // checks, indices 0 and 1 pass true and index 2 passes false. An empty report
                // renders nothing.
                report.checks.forEachIndexed { index, check ->
                    fragment.CheckRow(check, index < report.checks.size - 1)
                }
            }
            17 -> {
                val flags = primary as FeatureFlagsUiState
                val fragment = secondary as MeldaLorFragment
                // The lazy list builds its items from the flags state and the fragment through the
                // ScreenCallbacks object, so only visible rows are composed.
                LazyColumn(
                    Modifier.fillMaxWidth(),
                    contentPadding = PaddingValues(horizontal = 12.dp),
                    content = ScreenCallbacks(21, flags, fragment),
                )
            }
            18 -> {
                val scope = primary as MiroRenFragment
                val value = secondary as MiroRenUiState
                // Three limit rows, each bound to its own handler by the indices 0, 1 and 2.
                // Dividers sit only between the rows.
                MiroRenFragment.LimitRow(
                    scope,
                    "Nb last created act. track thumbs to keep",
                    value.thumbnailsToKeep,
                    LimitChangeHandler(scope, 0),
                )
                Divider(color = appColors().divider)
                MiroRenFragment.LimitRow(
                    scope,
                    "Nb last created act. data to keep",
                    value.createdDataToKeep,
                    LimitChangeHandler(scope, 1),
                )
                Divider(color = appColors().divider)
                MiroRenFragment.LimitRow(
                    scope,
                    "Nb last accessed act. data to keep",
                    value.accessedDataToKeep,
                    LimitChangeHandler(scope, 2),
                )
            }
            19 -> {
                @Suppress("UNCHECKED_CAST")
                val instance = primary as List<WelnoLiaName>
                val fragment = secondary as DeveloperMenuFragment
                // A divider is drawn before every row except the first, so dividers appear only
                // between rows.
                instance.forEachIndexed { i, appName ->
                    if (i != 0) {
                        Divider(color = appColors().divider)
                    }
                    val title = stringResource(appName.nameStringRes)
                    val model = fragment.viewModel
                    val key = appName.name
                    // The switch state is read straight from shared preferences, under the app
                    // name followed by "_CONNECTED_APP", and is false when the key is absent. For
                    // example, a name FOO reads FOO_CONNECTED_APP. Preferences are not Compose
                    // state, so changing them does not by itself recompose this list.
                    val checked = model.preferences.sharedPreferences().getBoolean(key + "_CONNECTED_APP", false)
                    SwitchRow(title, checked, onCheckedChange = ScreenCallbacks(28, fragment, appName))
                }
            }
            20 -> {
                val value = primary as DeveloperMenuUiState
                val scope = secondary as DeveloperMenuFragment
                // One switch that reflects isDeveloperModeEnabled. Toggling it goes to
                // DeveloperMenuActions bound to the fragment.
                SwitchRow(
                    "Developer Mode",
                    value.isDeveloperModeEnabled,
                    onCheckedChange = DeveloperMenuActions(scope, 23),
                )
            }
            21 -> {
                val connectionLabel = stringResource(R.string.WatchSettingAlertsSoundsScreen_Label_ConnectionAlerts)
                val scope = primary as CaldaLorUiState
                val fragment = secondary as CaldaLorFragment
                // Three alert switches share one handler type, bound to the fragment and told
                // apart by 0, 1 and 2. Each reads its value from the matching field of the UI
                // state.
                SwitchRow(connectionLabel, scope.connectionAlerts, onCheckedChange = AlertSwitchHandler(fragment, 0))
                Divider(color = appColors().divider)
                SwitchRow(
                    stringResource(R.string.WatchSettingAlertsSoundsScreen_Label_MoveAlert),
                    scope.moveAlert,
                    onCheckedChange = AlertSwitchHandler(fragment, 1),
                )
                Divider(color = appColors().divider)
                SwitchRow(
                    stringResource(R.string.WatchSettingAlertsSoundsScreen_Label_GoalAlert),
                    scope.goalAlert,
                    onCheckedChange = AlertSwitchHandler(fragment, 2),
                )
            }
            22 -> {
                val nbaTabs = primary as MutableIntState
                val destinations = secondary as NbaFragment
                // A tab is selected when the stored int equals its index among NbaTabs.entries.
                // Reading intValue here recomposes the tabs whenever the selection changes.
                NbaTabs.entries.forEachIndexed { index, nbaTab ->
                    androidx.compose.material.n7_2.a(
                        nbaTabs.intValue == index,
                        TabClickHandler(index, destinations, nbaTab, nbaTabs),
                        null,
                        false,
                        null,
                        ya.a_2.B(currentComposer, 363737267, ComposableLambdas(nbaTab, index, nbaTabs, 21)),
                        null,
                        0L,
                        0L,
                        currentComposer,
                        196608,
                        476,
                    )
                }
            }
            24 -> {
                val activity = primary as ReleaseNoteActivity
                // The State value is read during composition, so the screen recomposes on each new
                // release-note state. The action handler is bound to the activity's view model.
                val value = (secondary as State<*>).value as ReleaseNoteUiState
                val handler = ReleaseNoteActions(activity.viewModel)
                ReleaseNoteActivity.ReleaseNoteScreen(activity, value, handler)
            }
            25 -> {
                val instance = primary as AppearanceFragment
                val state = secondary as AppearanceUiState
                // Three appearance options, each with weight 1 and fill true, so they split the
                // row width equally. Each is given the currently selected appearance alongside its
                // own value.
                Row(
                    Modifier.fillMaxWidth(),
                    horizontalArrangement = b0.k_2.a,
                    verticalAlignment = mq.a_2.V,
                ) {
                    AppearanceFragment.AppearanceOption(
                        instance,
                        Appearance.LIGHT,
                        state.selectedAppearance,
                        R.string.SettingAppearanceScreen_SelectLabel_Light,
                        R.drawable.light_theme,
                        Modifier.weight(1.0f, true),
                    )
                    AppearanceFragment.AppearanceOption(
                        instance,
                        Appearance.DARK,
                        state.selectedAppearance,
                        R.string.SettingAppearanceScreen_SelectLabel_Dark,
                        R.drawable.dark_theme,
                        Modifier.weight(1.0f, true),
                    )
                    AppearanceFragment.AppearanceOption(
                        instance,
                        Appearance.AUTO,
                        state.selectedAppearance,
                        R.string.SettingAppearanceScreen_SelectLabel_SystemSetting,
                        R.drawable.auto_theme,
                        Modifier.weight(1.0f, true),
                    )
                }
            }
            26 -> {
                // Reading the State value here recomposes the appearance screen whenever the state
                // changes.
                val state = (secondary as State<*>).value as AppearanceUiState
                (primary as AppearanceFragment).AppearanceScreen(state)
            }
            27 -> {
                @Suppress("UNCHECKED_CAST")
                val instance = primary as List<WelnoLiaItem>
                val fragment = secondary as WelnoLiaListFragment
                // A divider goes before every item except the first. Each row shows the app's
                // name, plus its state title colored according to its state.
                instance.forEachIndexed { index, welnoLia ->
                    if (index != 0) {
                        Divider(color = appColors().divider)
                    }
                    val title = stringResource(welnoLia.appName.nameStringRes)
                    val stateTitle = welnoLia.state.title
                    // Exhaustive over WelnoLiaState, so adding an enum value stops this from
                    // compiling until it gets a color.
                    val tag = when (welnoLia.state) {
                        WelnoLiaState.ENABLED -> appColors().positive
                        WelnoLiaState.DISABLED -> appColors().inactive
                        WelnoLiaState.MISSING_PERMISSIONS -> appColors().warning
                        WelnoLiaState.EMPTY -> appColors().inactive
                    }
                    // Each row shows an arrow icon, and clicking it calls SettingsCallbacks bound
                    // to the fragment and to that row's item.
                    ValueRow(
                        title,
                        stateTitle,
                        valueColor = tag,
                        labelStyle = appTypography().caption,
                        icon = painterResource(R.drawable.ic_arrow_right),
                        onClick = SettingsCallbacks(1, fragment, welnoLia),
                    )
                }
            }
            28 -> {
                val fragment = primary as DfuSettingsFragment
                val uiState = secondary as DfuSettingsUiState
                val viewModel = fragment.viewModel
                // The content receives two action objects built from the fragment's view model and
                // told apart by 0 and 1. The fragment's effects are composed next to the content.
                fragment.DfuSettingsContent(
                    uiState,
                    DfuSettingsActions(viewModel, 0),
                    DfuSettingsActions(fragment.viewModel, 1),
                )
                DfuSettingsFragment.DfuEffects(fragment)
                val event = uiState.event
                // An UpdateAvailable event either navigates straight to the update flow, when the
                // launch arguments ask for it, or otherwise shows the update sheet. A
                // ConnectionRequired event shows the connection sheet. Any other event shows no
                // sheet.
                if (event is UpdateAvailable) {
                    if ((fragment.launchArgs.value as ShouldLaunchDFUAfterPairing).shouldLaunch) {
                        val navController = fragment.findNavController()
                        val launchArgs = fragment.launchArgs.value as ShouldLaunchDFUAfterPairing
                        // The directions carry the watch id from the launch arguments and whether
                        // the update is forced. Navigation is started with runAction, using the
                        // fragment's NavController.
                        val directions = DfuDirections(launchArgs.watchId, event.isForced, false, 1)
                        runAction(NavigateAction(navController, directions, 17))
                    } else {
                        DfuSettingsFragment.UpdateSheet(fragment, uiState, event.isForced)
                    }
                } else if (event == ConnectionRequired) {
                    DfuSettingsFragment.ConnectionSheet(fragment)
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val packetSizeState = primary as MutableState<Float>
                val formulaColor = appColors().primaryText
                // The first text shows the general formula, with the packet size term colored as a
                // warning.
                val formula = buildAnnotatedString {
                    append("MESSAGE = ")
                    withStyle(SpanStyle(color = appColors().warning)) {
                        append("Packet_size".uppercase())
                    }
                    append(" + OP_CODE")
                    append(" + MTU_OFFSET")
                }
                Text(formula, color = formulaColor)
                val resultColor = appColors().primaryText
                // The second text fills in the formula using the current slider value plus the
                // fixed 1 and 3. The packet size is truncated with toInt on its own, while the
                // total is truncated after adding. For example, 20.6 shows as 20 + 1 + 3 = 24.
                val result = buildAnnotatedString {
                    append("MESSAGE = ")
                    withStyle(SpanStyle(color = appColors().warning)) {
                        append(DfuDevModeFragment.packetSize(packetSizeState).toInt().toString().uppercase())
                    }
                    append(" + 1 + ")
                    append("3 ")
                    append("= " + (DfuDevModeFragment.packetSize(packetSizeState) + 1 + 3).toInt())
                }
                Text(result, color = resultColor)
                Divider(color = appColors().divider)
                ValueRow("Packet Size", DfuDevModeFragment.packetSize(packetSizeState).toInt().toString())
                // The slider covers 0 to 200 and writes each change straight into the state. The
                // change lambda is remembered per state object, so it stays the same across
                // recompositions. The finished callback goes to SettingsCallbacks bound to the
                // fragment and the state.
                Slider(
                    value = DfuDevModeFragment.packetSize(packetSizeState),
                    onValueChange = remember(packetSizeState) {
                        { newValue: Float -> packetSizeState.value = newValue }
                    },
                    valueRange = 0.0f..200.0f,
                    onValueChangeFinished = SettingsCallbacks(4, secondary as DfuDevModeFragment, packetSizeState),
                )
            }
        }
    }
}
