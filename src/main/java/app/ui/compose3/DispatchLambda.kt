/*
 * Packs many unrelated zero-argument actions into one class: the integer selector fixed at
 * construction picks a branch, and three untyped captures supply what that branch needs. invoke is
 * the only entry point. Selectors 0–3 and 25 return a computed value: an offset, a lazy-list item
 * provider, pager content, a rect, or an activity summary. Selectors 4–24, 26 and 27 go through
 * perform for side effects such as navigation, state writes and coroutine launches, and invoke
 * then returns Unit. Any other selector falls through to cleanedCertificates, which returns a
 * certificate list. Each branch casts the captures to the types it expects, so a capture of the
 * wrong type fails with ClassCastException only when the action runs, not when it is built.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.ui.compose3

import app.track.points.ActivitySummary
import activitydetail.ActivityDetailLaunchBlock
import activitydetail.ActivityDetailUiState
import app.alarm2.Alarm
import alarm.AlarmOption
import alarmlist.AlarmListState
import alarmnavigation.AlarmNavigation
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.gestures.ContentInViewNode
import androidx.compose.foundation.lazy.LazyItemScopeImpl
import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.foundation.lazy.LazyListItemProviderImpl
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap
import androidx.compose.foundation.pager.PagerLayoutIntervalContent
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.relocation.BringIntoViewResponderNode
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutParentData
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.State as ConstraintLayoutState
import androidx.customview.poolingcontainer.PoolingContainerListener
import androidx.customview.poolingcontainer.removePoolingContainerListener
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import app.user.dao.AppUtils
import com.fenbetia.chronosnba.base.BaseViewModel
import com.fenbetia.chronosnba.presentation.feature.activitydetail.ActivityDetailFragment
import com.fenbetia.chronosnba.presentation.feature.alarm.alarmList.AlarmListFragment
import com.fenbetia.chronosnba.presentation.feature.dailysteps.DailyStepsFragment
import com.fenbetia.chronosnba.presentation.feature.dashboard.DashboardFragment
import com.fenbetia.chronosnba.presentation.feature.developermode.menu.DeveloperMenuFragment
import com.fenbetia.chronosnba.presentation.feature.developermode.menu.DeveloperMenuViewModel
import com.fenbetia.chronosnba.presentation.feature.developermode.menu.OnboardingRegistrationJob
import com.fenbetia.chronosnba.presentation.feature.main.MainActivity
import com.fenbetia.chronosnba.presentation.feature.mywatch.MyWatchFragment
import com.fenbetia.chronosnba.presentation.feature.settings.mainsettings.MainSettingsFragment
import com.fenbetia.chronosnba.presentation.feature.timer.view.TimerListFragment
import com.fenbetia.chronosnba.presentation.feature.lordaLor.educationInfo.WatchEducationInfoFragment
import com.fenbetia.chronosnba.presentation.feature.widgets.WidgetState
import com.fenbetia.chronosnba.presentation.feature.widgets.nba.OnClickAction
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import com.tissotwatches.smartwatch.solar.R
import dashboard.ActionDashboardFragmentToActivityDetailFragment
import app.dashboard.ActionDashboardFragmentToChronoListFragment
import app.dashboard.ActionDashboardFragmentToNbaFragment
import app.dashboard.NavigateAction
import dialog.DialogItem
import education.ActionWatchEducationInfoToPermissionNavGraph
import education.NextPageScroll
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import lambdas.ActivityActionLambda
import layout.ConditionLambda
import app.logging.TogLogger
import main.AccountCreationJob
import main.MainUiState
import main.NavigationRequest
import main.ResultHandled
import app.mywatch.ConnectingState
import app.mywatch.DisconnectedState
import mywatch.WatchConnectionState
import nba.NbaWidgetClickTracking
import app.teams.NbaWidgetViewModel
import okhttp3.Address
import okhttp3.CertificatePinner
import okhttp3.Handshake
import almeza.AlmezaWidgetUiState
import almeza.AlmezaWidgetViewModel
import app.timer.state.TimerListUiState
import timezone.AddTimezoneJob
import app.timezone2.AddTimezoneViewModel
import app.timezone2.NewTimeZoneModel
import util.ActionRunner
import watchevents.MyWatchEvent
import widgetlist.WidgetEntry
import widgets.WidgetModel
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import java.util.Locale

/**
 * Zero-argument action whose behaviour is chosen by [selector]; the three captures hold
 * whatever the chosen action needs.
 */
@Suppress("UNCHECKED_CAST")
class DispatchLambda(selector: Int, firstCapture: Any?, secondCapture: Any?, thirdCapture: Any?) : Lambda<Any?>(0), () -> Any? {
    /**
     * Fixed for the life of the instance, so a given object always runs the same branch in invoke,
     * perform and cleanedCertificates.
     */
    val selector : Int
    /**
     * Left untyped on purpose. The meaning of each capture differs per selector and is set by the
     * casts inside the matching branch.
     */
    val firstCapture: Any?
    val secondCapture: Any?
    val thirdCapture: Any?

    init {
        this.selector = selector
        this.firstCapture = firstCapture
        this.secondCapture = secondCapture
        this.thirdCapture = thirdCapture
    }
    /**
     * The secondary constructors accept the same four values in different orders and forward them
     * by name to the primary constructor. A capture therefore lands in the same field whichever
     * constructor the caller used.
     */
    constructor(firstCapture: Any?, thirdCapture: MutableState<*>, secondCapture: Any?, selector: Int) : this(selector, firstCapture, secondCapture, thirdCapture)
    constructor(thirdCapture: MutableState<*>, firstCapture: Any?, secondCapture: Any?, selector: Int) : this(selector, firstCapture, secondCapture, thirdCapture)
    constructor(secondCapture: State<*>, firstCapture: Any?, thirdCapture: Any?, selector: Int) : this(selector, firstCapture, secondCapture, thirdCapture)

    /**
     * Selectors 0–3 and 25 compute and return a value. The listed side-effect selectors return
     * Unit. Every other value, including 28 and negatives, returns a certificate list.
     */
    override fun invoke() : Any? {
        return when (selector) {
            0 -> {
                // Selector 0 reads the State on every call, so the latest density-to-offset lambda
                // is used. The offset it returns is added to the anchor position.
                val sourceCenter = (secondCapture as State<(Density) -> Offset>).value.invoke(firstCapture as Density)
                val anchorPosition = (thirdCapture as MutableState<Offset>).value
                // Offset.Unspecified holds NaN coordinates, so if either side is unspecified the
                // result is Unspecified rather than a NaN sum. Example: anchor (10, 20) plus
                // center (5, 5) gives (15, 25).
                if (anchorPosition.isSpecified && sourceCenter.isSpecified) {
                    anchorPosition + sourceCenter
                } else {
                    Offset.Unspecified
                }
            }
            1 -> {
                // Selector 1 builds a new provider from the current interval content each time.
                // The key-to-index map covers only the list state's nearestRange, not the whole
                // list.
                val intervalContent = (secondCapture as State<LazyListIntervalContent>).value
                val listState = firstCapture as LazyListState
                val keyIndexMap = NearestRangeKeyIndexMap(listState.nearestRange, intervalContent)
                LazyListItemProviderImpl(listState, intervalContent, thirdCapture as LazyItemScopeImpl, keyIndexMap)
            }
            // Selector 2 calls the page-count function once, here. The created content keeps that
            // count until a new instance is built. The first capture is an optional key function.
            2 -> PagerLayoutIntervalContent(
                (secondCapture as State<@Composable PagerScope.(Int) -> Unit>).value,
                firstCapture as ((Int) -> Any)?,
                (thirdCapture as () -> Int).invoke()
            )
            3 -> {
                // Selector 3 maps the requested rect into the responder's local space. A null
                // local rect is passed through as null.
                val responderNode = firstCapture as BringIntoViewResponderNode
                val localRect = bringIntoViewLocalRect(responderNode, secondCapture as LayoutCoordinates, thirdCapture as () -> Rect?)
                if (localRect != null) {
                    val responder = responderNode.responder as ContentInViewNode
                    // Throws IllegalStateException while the viewport size is still zero, which is
                    // the case before the parents have been placed.
                    check(responder.viewportSize != IntSize.Zero) {
                        "Expected BringIntoViewRequester to not be used before parents are placed."
                    }
                    // Shifts the rect back by the distance calculateRectForParent would move it.
                    // Example: local top-left (0, 300) and parent top-left (0, 100) give offset
                    // (0, 200), so the result's top-left is (0, 100).
                    val offset = localRect.topLeft - responder.calculateRectForParent(localRect).topLeft
                    localRect.translate(Offset(-offset.x, -offset.y))
                } else {
                    null
                }
            }
            25 -> {
                // Selector 25: only the dashboard state gets the upper-cased widget title; every
                // other state uses a single space.
                val state = (firstCapture as () -> WidgetState).invoke()
                val title = if (state == WidgetState.DASHBOARD) {
                    (secondCapture as Context).getString(R.string.DashboardScreen_WidgetActivity_Title).uppercase(Locale.ROOT)
                } else {
                    " "
                }
                // In the demo state the sample summary is returned unchanged, and the third
                // capture is never called.
                if (state == WidgetState.DEMO) {
                    ActivitySummary.SAMPLE
                } else {
                    val activity = (thirdCapture as () -> ActivitySummary).invoke()
                    // extra is not a constructor property, so copy() does not carry it over
                    activity.copy(name = title).also { it.isSelected = activity.isSelected }
                }
            }
            in 4..24, 26, 27 -> {
                // The side effect runs first; Unit is then returned so invoke always produces a
                // value.
                perform()
                Unit
            }
            else -> cleanedCertificates()
        }
    }

    /**
     * Selector 28 uses the pinner's optional cleaner and falls back to the original list when
     * there is no cleaner or clean returns null. Each element is cast to X509Certificate, so any
     * other certificate type throws.
     */
    fun cleanedCertificates() : List<*> {
        return when (selector) {
            28 -> {
                val certificateChainCleaner = (firstCapture as CertificatePinner).certificateChainCleaner
                // The third capture is the hostname the chain is cleaned against.
                val cleaned = certificateChainCleaner?.clean(secondCapture as List<Certificate>, thirdCapture as String)
                (cleaned ?: secondCapture as List<Certificate>).map { it as X509Certificate }
            }
            else -> {
                // Any other selector needs a cleaner; the !! throws NullPointerException if the
                // pinner has none. The handshake's peer certificates are then cleaned for the
                // address host.
                val certificateChainCleaner = (firstCapture as CertificatePinner).certificateChainCleaner!!
                val peerCertificates = (secondCapture as Handshake).peerCertificates
                certificateChainCleaner.clean(peerCertificates, (thirdCapture as Address).url.host)
            }
        }
    }

    /**
     * From invoke this is reached only for selectors 4–24, 26 and 27. Selector 27 lands in the
     * final else branch.
     */
    fun perform() {
        when (selector) {
            // Selector 4 detaches both the attach-state listener and the pooling-container
            // listener from the same compose view.
            4 -> {
                val view = firstCapture as AbstractComposeView
                view.removeOnAttachStateChangeListener(secondCapture as View.OnAttachStateChangeListener)
                view.removePoolingContainerListener(thirdCapture as PoolingContainerListener)
            }
            5 -> {
                val measurables = firstCapture as List<Measurable>
                val layoutSpecItem = secondCapture as ConstraintLayoutState
                val constraintSet = thirdCapture as ConstraintSetForInlineDsl
                // Selector 5 visits the measurables in order. An empty list skips the loop
                // entirely. For each one with constraint parent data, it runs the constrain block
                // on a fresh scope and then applies the recorded tasks to the layout state.
                val lastIndex = measurables.size - 1
                if (lastIndex >= 0) {
                    var index = 0
                    while (true) {
                        val parentData = measurables[index].parentData as? ConstraintLayoutParentData
                        if (parentData != null) {
                            // A new scope backed by an empty object per measurable keeps the tasks
                            // of one child from mixing into the next.
                            val scope = ConstrainScope(parentData.ref.id, androidx.constraintlayout.core.parser.CLObject(CharArray(0)))
                            parentData.constrain.invoke(scope)
                            scope.tasks.forEach {
                                it.invoke(layoutSpecItem)
                            }
                        }
                        // Runs on every iteration, so previousDataList grows by one entry per
                        // measurable, whatever the parent data is.
                        constraintSet.previousDataList().add(parentData)
                        index += 1
                        if (index > lastIndex) {
                            break
                        }
                    }
                }
            }
            // Selector 6 starts the detail block in the given scope and returns at once, without
            // waiting for it.
            6 -> {
                (firstCapture as CoroutineScope).launch(
                    block = ActivityDetailLaunchBlock(secondCapture as ActivityDetailFragment, thirdCapture as ActivityDetailUiState)
                )
            }
            // Selector 7 clears the flag before calling the handler, so the flag stays false even
            // if the handler throws.
            7 -> {
                (thirdCapture as MutableState<Boolean>).value = false
                (firstCapture as (Alarm) -> Unit).invoke(secondCapture as Alarm)
            }
            8 -> {
                val alarmList = firstCapture as AlarmListState
                // An explicit selectedWatchId wins; otherwise the watch at selectedIndex is used.
                // An index outside the list throws.
                val watchId = alarmList.selectedWatchId ?: alarmList.watches[alarmList.selectedIndex].watchId
                // The alarm id is passed on as a string.
                AlarmNavigation.openAlarm(watchId, (secondCapture as Alarm).id.toString(), (thirdCapture as AlarmListFragment).findNavController())
            }
            9 -> {
                (thirdCapture as MutableState<Boolean>).value = false
                (firstCapture as (DialogItem) -> Unit).invoke(secondCapture as DialogItem)
            }
            // Selector 10 asks the fragment to close the sheet, then clears the shared
            // bottom-sheet content right after that call returns.
            10 -> {
                val fragment = firstCapture as DashboardFragment
                DashboardFragment.closeBottomSheet(fragment, secondCapture as CoroutineScope, thirdCapture as ModalBottomSheetState)
                fragment.mainViewModel.state.bottomSheetContent.value = null
            }
            // Selector 11 reorders its values for selector 12: widget key first, fragment second,
            // and a condition built from the widget model third. It then hands the new action to
            // ActionRunner.
            11 -> {
                val fragment = firstCapture as DashboardFragment
                val widgetKey = (secondCapture as WidgetEntry).widget.key
                val alarmWidgetCondition = ConditionLambda(thirdCapture as WidgetModel, 22)
                ActionRunner.run(DispatchLambda(12, widgetKey, fragment, alarmWidgetCondition))
            }
            12 -> {
                // Opens the screen that belongs to the clicked dashboard widget
                when (firstCapture as String) {
                    "ALARMWIDGET" -> {
                        // The alarm list opens only when the condition returns false. A key that
                        // matches no branch does nothing.
                        if (!(thirdCapture as () -> Boolean).invoke()) {
                            AlarmListFragment.navigate((secondCapture as DashboardFragment).findNavController())
                        }
                    }
                    "NBAWIDGET" -> {
                        val fragment = secondCapture as DashboardFragment
                        // The click is ignored when the feature is unavailable or no widget view
                        // model is registered under this key.
                        if (fragment.viewModel.widgetAvailability.isEnabled("NBA")) {
                            val nbaWidget = fragment.viewModel.widgetViewModel("NBAWIDGET") as NbaWidgetViewModel?
                            if (nbaWidget != null) {
                                // Click tracking is launched in the widget's own scope, and the
                                // navigation below does not wait for it.
                                nbaWidget.scope.launch(block = NbaWidgetClickTracking(nbaWidget.onClickAction, nbaWidget))
                                // The three tab-style actions reach the same destination with
                                // arguments 0, 1 and 2. Team selection uses its own action, and
                                // DISABLED yields null, so no navigation happens.
                                val resultAction: NavDirections? = when (nbaWidget.onClickAction) {
                                    OnClickAction.GO_TO_SCHEDULE -> ActionDashboardFragmentToNbaFragment(0)
                                    OnClickAction.GO_TO_STANDINGS -> ActionDashboardFragmentToNbaFragment(1)
                                    OnClickAction.GO_TO_STATISTICS -> ActionDashboardFragmentToNbaFragment(2)
                                    OnClickAction.GO_TO_TEAM_SELECTION -> ActionOnlyNavDirections(R.id.action_dashboardFragment_to_nbaSelectionFragment)
                                    OnClickAction.DISABLED -> null
                                }
                                if (resultAction != null) {
                                    ActionRunner.run(NavigateAction(fragment, resultAction, 0))
                                }
                            }
                        }
                    }
                    "LIGHTLEVELWIDGET" -> {
                        // Only logs when the feature is enabled; this key has no navigation.
                        if ((secondCapture as DashboardFragment).viewModel.widgetAvailability.isEnabled("LIGHT_LEVEL")) {
                            TogLogger.d(TogPrivacy.N, "Go to light level summary")
                        }
                    }
                    "CYCLINGEVENTWIDGET" -> {
                        TogLogger.d(TogPrivacy.N, "Go to cycling widget")
                    }
                    "ACTIVITYTRACKERWIDGET" -> {
                        DailyStepsFragment.navigate((secondCapture as DashboardFragment).findNavController())
                    }
                    "COUNTDOWNWIDGET" -> {
                        (secondCapture as DashboardFragment).findNavController()
                            .navigate(ActionOnlyNavDirections(R.id.action_dashboardFragment_to_timer_nav_graph))
                    }
                    "TZWIDGET" -> {
                        val navController = (secondCapture as DashboardFragment).findNavController()
                        navController.navigate(ActionOnlyNavDirections(R.id.action_dashboardFragment_to_timezonesListFragment))
                    }
                    "OUTTRACKWIDGET" -> {
                        val fragment = secondCapture as DashboardFragment
                        val almezaWidget = fragment.viewModel.widgetViewModel("OUTTRACKWIDGET") as AlmezaWidgetViewModel?
                        if (almezaWidget != null) {
                            // Example: if the widget's activity id equals the EMPTY summary's id,
                            // the activity list opens; any other id opens that activity's detail.
                            val activityId = (almezaWidget.uiState.value as AlmezaWidgetUiState).activity.id
                            val directions: NavDirections = if (activityId != ActivitySummary.EMPTY.id) {
                                ActionDashboardFragmentToActivityDetailFragment(activityId)
                            } else {
                                ActionOnlyNavDirections(R.id.action_dashboardFragment_to_activityListFragment)
                            }
                            ActionRunner.run(NavigateAction(fragment, directions, 1))
                        }
                    }
                    "CHRONOWIDGET" -> {
                        val navController = (secondCapture as DashboardFragment).findNavController()
                        navController.navigate(ActionDashboardFragmentToChronoListFragment())
                    }
                    "EMPTY_SPACER_WIDGET_KEY" -> {
                        // Spacer widgets have no click action
                    }
                }
            }
            // Selector 13 copies the pending value into the other state and treats it as a
            // Boolean. It then starts the registration job, stores the flag and updates the
            // view-model state. The !! throws before anything changes if no value is pending.
            13 -> {
                val notificationSettting = thirdCapture as MutableState<Any?>
                val notificationStatus = firstCapture as MutableState<Any?>
                notificationSettting.value = notificationStatus.value!!
                val model: DeveloperMenuViewModel = (secondCapture as DeveloperMenuFragment).viewModel
                val enabled = notificationStatus.value!! as Boolean
                model.scope.launch(model.dispatcher, block = OnboardingRegistrationJob(model))
                // Persists the same Boolean that goes into the state copy below, so the stored
                // flag and the state agree.
                model.preferences.editor().putBoolean("ONBOARDING_WATCH_REGISTRATION", enabled).apply()
                model.updateState(model.currentState().copy(watchRegistrationEnable = enabled))
                // Clearing the pending value marks it as consumed.
                notificationStatus.value = null
            }
            14 -> {
                // Nothing to do for this selector
            }
            // Selector 15 navigates to the request's destination with the optional bundle and no
            // navigation options.
            15 -> {
                (firstCapture as NavController).navigate((secondCapture as NavigationRequest).destinationId,
                    thirdCapture as Bundle?,
                    null)
            }
            // Selector 16 starts the account-creation job only when the intent's sourceActivity
            // extra is ACCOUNT_CREATION. In every case it then runs the activity action with the
            // user id and reports ResultHandled.
            16 -> {
                val activity = firstCapture as MainActivity
                val result = secondCapture as MainUiState
                val actionId = result.user.id
                if (activity.intent.getStringExtra("sourceActivity") == "ACCOUNT_CREATION") {
                    com.bumptech.glide.c.D(activity).launch(block = AccountCreationJob(actionId, activity))
                }
                val nfDestination = result.user.id
                ActionRunner.run(ActivityActionLambda(activity, nfDestination, true, 5))
                (thirdCapture as (Any) -> Unit).invoke(ResultHandled)
            }
            // Selector 17 always flips the flag. Before flipping, a true flag together with a
            // disconnected or connecting watch sends RECONNECT. Example: true with a disconnected
            // watch sends the event and ends false; false just becomes true.
            17 -> {
                val nfDestination = thirdCapture as MutableState<Boolean>
                if (nfDestination.value) {
                    val connectionState = firstCapture as WatchConnectionState
                    if (connectionState is DisconnectedState || connectionState is ConnectingState) {
                        (secondCapture as MyWatchFragment).viewModel.onEvent(MyWatchEvent.RECONNECT)
                    }
                }
                nfDestination.value = !nfDestination.value
            }
            // Selector 18 clears the query text and recomputes the filtered value for an empty
            // query over the full list.
            18 -> {
                (thirdCapture as MutableState<String>).value = ""
                (firstCapture as MutableState<Any?>).value = AppUtils.filter("", secondCapture as List<Any?>)
            }
            // Selector 19 matches selector 10 for the settings screen: it requests the close, then
            // clears the shared sheet content.
            19 -> {
                val fragment = firstCapture as MainSettingsFragment
                MainSettingsFragment.closeBottomSheet(fragment, secondCapture as CoroutineScope, thirdCapture as ModalBottomSheetState)
                fragment.mainViewModel.state.bottomSheetContent.value = null
            }
            // Selectors 20 and 21 both refresh the timer list; 20 receives the list directly,
            // while 21 reads it from the UI state.
            20 -> {
                TimerListFragment.showTimers(firstCapture as TimerListFragment,
                    secondCapture as List<Any?>,
                    thirdCapture as (Any?) -> Unit)
            }
            21 -> {
                val timers = (secondCapture as TimerListUiState).timers
                TimerListFragment.showTimers(firstCapture as TimerListFragment,
                    timers,
                    thirdCapture as (Any?) -> Unit)
            }
            // Selector 22 runs the add-timezone job on the view model's dispatcher, and the
            // callback is handed into the job.
            22 -> {
                val timezoneViewModel = firstCapture as AddTimezoneViewModel
                val timeZoneModel = secondCapture as NewTimeZoneModel
                val callback = thirdCapture as () -> Unit
                BaseViewModel.launchWithContext(timezoneViewModel, timezoneViewModel.dispatcher, AddTimezoneJob(timezoneViewModel, callback, timeZoneModel) as Function2<Any?, Any?, Any?>)
            }
            // Selector 23 launches a scroll to the next page when the check on the pager and its
            // current page returns true; otherwise it finishes the education flow.
            23 -> {
                val pagerState = firstCapture as PagerState
                val scope = secondCapture as CoroutineScope
                val fragment = thirdCapture as WatchEducationInfoFragment
                if (com.bumptech.glide.d.N(pagerState, pagerState.currentPage)) {
                    scope.launch { NextPageScroll(pagerState)(this) }
                } else {
                    WatchEducationInfoFragment.finishEducation(fragment)
                }
            }
            // Selector 24 sets the flag to true unless the flow started from the main settings
            // screen. It navigates by action id, using the generated directions only for their
            // arguments, with the given options.
            24 -> {
                val navController = firstCapture as NavController
                val fragment = secondCapture as WatchEducationInfoFragment
                val notFromSettings = fragment.args.sourceDestinationId != R.id.mainSettingsFragment
                val action = ActionWatchEducationInfoToPermissionNavGraph(notFromSettings)
                navController.navigate(R.id.action_watchEducationInfoFragment_to_permission_nav_graph,
                    action.arguments,
                    thirdCapture as NavOptions?)
            }
            // Selector 26 is the reverse of selector 7: the callback gets the option's value
            // first, so the flag is cleared only if the callback returns normally.
            26 -> {
                (firstCapture as (Any?) -> Unit).invoke((secondCapture as AlarmOption).value)
                (thirdCapture as MutableState<Boolean>).value = false
            }
            else -> {
                // Stores the new value only when the comparison accepts it
                val shouldUpdate = firstCapture as (Any?, Any?) -> Boolean
                // Reached from invoke for selector 27. The predicate receives (current,
                // candidate). Example: with a "not equal" predicate, state 3 and candidate 3,
                // nothing is written.
                val state = thirdCapture as MutableState<Any?>
                if (shouldUpdate(state.value, secondCapture)) {
                    state.value = secondCapture
                }
            }
        }
    }
}
