/*
 * Routes many small callbacks through one class. Each instance pairs a target with a caseId, and
 * invoke casts its argument and the target to the types that case expects, so a mismatch fails
 * with ClassCastException. onError, onFailure, writeXml and updateState hold the cases that need
 * their own parameter types. invoke forwards the matching ids to them, and a second when inside
 * each picks the body by the same caseId. Any caseId without its own branch in invoke, including
 * 15, runs the last else branch. Nothing is kept beyond the two constructor values.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package androidx.compose.ui.node

import activitydetail.ActivityDetailUiState
import activitydetail.ActivityUnitProvider
import activitydetail.SettingChecks
import app.activity.graph.GraphUiState
import androidx.compose.ui.platform.ScrollObservationScope as g2_2
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat as i0_2
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewModelScope
import app.activity2.LocationDevEntity
import app.alarm2.Alarm
import app.error.WrappedException
import app.flow.DataStoreHolder
import app.network.HttpErrorListener as ItemHolder
import app.releasenote2.ReleaseNoteState
import app.track.points.ActivitySummary
import app.track.points.HrmPoint
import app.util.ActivityZipUtils
import app.watch.PhoneNotificationData
import app.work.ActivityWorkHolder
import kotlinx.coroutines.channels.Channel
import androidx.compose.runtime.collection.MutableVector
import com.fenbetia.chronosnba.presentation.feature.activitydetail.ActivityDetailViewModel
import com.fenbetia.chronosnba.presentation.feature.activitydetail.ScreenState
import com.fenbetia.chronosnba.presentation.feature.activitylist.ActivityFilter
import com.fenbetia.chronosnba.presentation.feature.activitylist.ActivityListFragment
import com.fenbetia.chronosnba.presentation.feature.activitylist.ActivityListViewModel
import com.fenbetia.chronosnba.presentation.feature.alarm.AlarmFragment
import androidx.constraintlayout.core.state.WidgetFrame as TransformSpec
import app.callbacks.DisposeCallback as DisposeAction
import androidx.compose.ui.platform.DisposableSaveableStateRegistry as k1_2
import activitylist.ui.ActivityListUiState
import androidx.compose.ui.text.font.TypefaceRequest as TypefaceQuery
import androidx.compose.ui.text.font.FontFamily.Resolver as TypefaceResolver
import kotlinx.coroutines.launch
import androidx.compose.ui.graphics.GraphicsLayerScope as LayerSettings
import androidx.compose.ui.Modifier.Element
import navhost.EntryDisposal
import androidx.navigation.NavigatorState as HostNavigator
import androidx.navigation.NavBackStackEntry as BackStackItem
import androidx.navigation.NavDeepLink as LinkPattern
import org.joda.time.format.ISODateTimeFormat
import org.xmlpull.v1.XmlSerializer
import androidx.compose.runtime.MutableState as MutableValue
import androidx.compose.runtime.SnapshotMutationPolicy as MutationPolicy
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.runtime.snapshots.SnapshotMutableState as SnapshotValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Density
import java.util.concurrent.CancellationException

// Shared callback: caseId selects which body runs, target is the object that body works on.
class v0_2(val target: Any?, val caseId: Int) : (Any?) -> Any? {
    /**
     * Case 16 passes e to every listener in target's items; any other caseId treats target as a
     * ReleaseNoteState and sets its shown flag.
     */
    fun onError(e: Exception?) {
        when (caseId) {
            16 -> with(target as ItemHolder) {
                val callbacks = mutableListOf<(Exception?) -> Unit>()
                @Suppress("UNCHECKED_CAST")
                synchronized(items) { callbacks.addAll(items as Collection<(Exception?) -> Unit>) }
                for (callback in callbacks) {
                    callback(e)
                }
            }
            else -> {
                val manager = target as ReleaseNoteState
                // A WrappedException hides the note and a null error shows it; any other exception
                // leaves shownFlow as it was.
                if (e is WrappedException) {
                    manager.shownFlow.value = false
                }
                if (e == null) {
                    manager.shownFlow.value = true
                }
            }
        }
    }
    /**
     * Case 10 finishes a DataStoreHolder; any other caseId completes an ActivityWorkHolder's
     * future from the outcome e.
     */
    fun onFailure(e: Throwable?) {
        when (caseId) {
            10 -> {
                val holder = target as DataStoreHolder
                if (e != null) {
                    holder.stateFlow.value = DataStoreHolder.Failure(e)
                }
                // The holder's entry is dropped from the shared instances map, keyed by its file's
                // absolute path, whether or not e is null; the map is only touched while
                // DataStoreHolder.lock is held.
                val instances = DataStoreHolder.instances
                val lock = DataStoreHolder.lock
                synchronized(lock) { instances.remove(holder.file().absolutePath) }
            }
            else -> with(target as ActivityWorkHolder) {
                // A null e means success, so the future must already be done or require throws
                // IllegalArgumentException.
                if (e == null) {
                    require(future.isDone)
                } else if (e is CancellationException) {
                    // Cancellation cancels the future with interruption allowed rather than
                    // storing it as a failure.
                    future.cancel(true)
                } else {
                    // Other errors are unwrapped one level: a wrapper around an IOException stores
                    // the IOException, and an error with no cause is stored as it is.
                    future.setException(e.cause ?: e)
                }
            }
        }
    }
    /**
     * Case 20 writes a location point; any other caseId writes a heart-rate sample.
     */
    fun writeXml(serializer: XmlSerializer) {
        when (caseId) {
            20 -> with(target as LocationDevEntity) {
                // lat and lon are written before the time tag because XmlSerializer rejects
                // attributes once content follows a start tag.
                ActivityZipUtils.writeAttribute(serializer, "lat", latitude.toString())
                ActivityZipUtils.writeAttribute(serializer, "lon", longitude.toString())
                // The timestamp is written as a full ISO 8601 date-time through Joda's dateTime
                // formatter.
                ActivityZipUtils.writeTag(serializer, "time", timestamp.toString(ISODateTimeFormat.dateTime()))
            }
            else -> with(target as HrmPoint) {
                ActivityZipUtils.writeTag(serializer, "heartrate", hrmValue.toString())
            }
        }
    }
    /**
     * Returns a copy of state with one field replaced by target: 22 sets graphUiState, 23 sets
     * unitProvider, and any other caseId, such as 24, sets screenState.
     */
    fun updateState(state: ActivityDetailUiState): ActivityDetailUiState {
        return when (caseId) {
            22 -> state.copy(graphUiState = target as GraphUiState)
            23 -> state.copy(unitProvider = target as ActivityUnitProvider)
            else -> state.copy(screenState = target as ScreenState)
        }
    }

    /**
     * Cases that act only for their effect return Unit, and the predicate cases return a Boolean.
     */
    override fun invoke(item: Any?): Any? {
        return when (caseId) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                (target as MutableVector<Element>).add(item as Element)
                // Reports the add as done, whatever the vector held before.
                true
            }
            1 -> {
                val scope = item as g2_2
                val delegate = target as i0_2
                // Nothing is observed once the scope no longer has a valid owner, and the change
                // callback checks the same flag again before invalidating.
                if (scope.isValidOwnerScope) {
                    // The scroll ranges are read under the view's snapshot observer, so a change to
                    // either redraws the view, whose accessibility pass then reports the scroll.
                    delegate.view.snapshotObserver.observeReads(scope, { changed: g2_2 ->
                        if (changed.isValidOwnerScope) delegate.view.invalidate()
                    }) {
                        // Calling each range's value function inside the observer is what records
                        // its reads; a null range or value is skipped.
                        scope.horizontalScrollAxisRange?.value?.invoke()
                        scope.verticalScrollAxisRange?.value?.invoke()
                    }
                }
                Unit
            }
            2 -> DisposeAction(target as k1_2, 8)
            3 -> {
                @Suppress("UNCHECKED_CAST")
                (target as Channel<Unit>).trySend(Unit)
                Unit
            }
            4 -> {
                (item as SemanticsPropertyReceiver).role = target as Role
                Unit
            }
            5 -> {
                val query = item as TypefaceQuery
                val resolver = target as TypefaceResolver
                // The font family is passed as null, so only weight, style and synthesis from the
                // request take part; value reads the current result of the returned state.
                resolver.resolve(null, query.fontWeight, query.fontStyle, query.fontSynthesis).value
            }
            6 -> {
                SettingChecks.verify(item)
                throw NullPointerException()
            }
            7 -> {
                val view = item as FragmentContainerView
                // A null manager makes this case do nothing.
                val manager = target as FragmentManager?
                if (manager != null) {
                    val fragment = manager.findFragmentById(view.id)
                    // The fragment is removed only when one exists for this container id and
                    // manager.isStateSaved is false.
                    if (fragment != null && !manager.isStateSaved) {
                        val transaction = manager.beginTransaction()
                        transaction.remove(fragment)
                        transaction.commit()
                    }
                }
                Unit
            }
            8 -> {
                (target as ComposeUiNode).density = item as Density
                Unit
            }
            // Copies a frame's set values onto a graphics layer, where NaN marks a value as unset.
            9 -> with(target as TransformSpec) {
                item as LayerSettings
                // The origin changes only if at least one pivot is set, and the unset axis falls
                // back to the centre: pivotX 0.2 with pivotY NaN gives TransformOrigin(0.2, 0.5).
                if (!(pivotX.isNaN() && pivotY.isNaN())) {
                    item.transformOrigin = androidx.compose.ui.graphics.TransformOrigin(
                        if (pivotX.isNaN()) 0.5f else pivotX,
                        if (pivotY.isNaN()) 0.5f else pivotY,
                    )
                }
                // Unset rotation, elevation and translation values keep whatever the layer already
                // has.
                if (!rotationX.isNaN()) {
                    item.rotationX = rotationX
                }
                if (!rotationY.isNaN()) {
                    item.rotationY = rotationY
                }
                if (!rotationZ.isNaN()) {
                    item.rotationZ = rotationZ
                }
                if (!translationZ.isNaN()) {
                    // The frame's translationZ is applied as the layer's shadow elevation.
                    item.shadowElevation = translationZ
                }
                if (!translationX.isNaN()) {
                    item.translationX = translationX
                }
                if (!translationY.isNaN()) {
                    item.translationY = translationY
                }
                // When one scale is set the other becomes 1: scaleX 2 with scaleY NaN gives scaleX
                // 2 and scaleY 1.
                if (!scaleX.isNaN() || !scaleY.isNaN()) {
                    item.scaleX = if (scaleX.isNaN()) 1f else scaleX
                    item.scaleY = if (scaleY.isNaN()) 1f else scaleY
                }
                if (!alpha.isNaN()) {
                    item.alpha = alpha
                }
                Unit
            }
            10 -> onFailure(item as Throwable?)
            11 -> {
                // Builds a savable copy of a snapshot state: target, used as the Saver, turns the
                // value into its saved form, and a new state holds that form under the original
                // mutation policy.
                val state = item as MutableValue<*>
                // A MutableState that is not snapshot-backed fails here with
                // IllegalArgumentException.
                require(state is SnapshotValue<*>)
                var saved: Any? = null
                // A null value stays null without calling the saver, which takes only non-null
                // input.
                if (state.value != null) {
                    val value = state.value
                    @Suppress("UNCHECKED_CAST")
                    saved = with(target as Saver<Any, Any>) { SaverScope { true }.save(value!!) }
                }
                @Suppress("UNCHECKED_CAST")
                val policy = state.policy as MutationPolicy<Any?>
                mutableStateOf(saved, policy)
            }
            12 -> {
                val key = item as String
                val link = target as LinkPattern
                // True when key is not one of the link's argument names, so it fits a filter that
                // keeps only the other keys.
                key !in link.argumentsNames
            }
            13 -> EntryDisposal(target as HostNavigator, item as BackStackItem)
            14 -> onFailure(item as Throwable?)
            16 -> onError(item as Exception?)
            17 -> onError(item as Exception?)
            18 -> with(target as PhoneNotificationData) {
                (item as PhoneNotificationData).uniqueId == uniqueId
            }
            19 -> with(target as Alarm) {
                (item as Alarm).id == id
            }
            20 -> writeXml(item as XmlSerializer)
            21 -> writeXml(item as XmlSerializer)
            22 -> updateState(item as ActivityDetailUiState)
            23 -> updateState(item as ActivityDetailUiState)
            24 -> updateState(item as ActivityDetailUiState)
            25 -> with(target as ActivityDetailViewModel) {
                // true means the chart was scrolled and false that it was tapped; both are logged
                // under the same event name.
                val type = if (item as Boolean) "scroll" else "tap"
                analyticsTracker.trackEvent(
                    "activity_chart_interaction",
                    mapOf("interaction_type" to type)
                )
                Unit
            }
            26 -> {
                val values = target as kotlin.Array<*>
                val index = item as Number
                values[index.toInt()]
                null
            }
            27 -> with(target as ActivityListFragment) {
                val filter = item as ActivityFilter
                // The filter is applied to the view model before the event is tracked.
                viewModel.setFilter(filter)
                viewModel.settingsUseCase.trackEvent(
                    "activity_filtered",
                    mapOf(
                        "activity_type" to when (filter) {
                            // The when covers every ActivityFilter value because it is used as an
                            // expression, so adding a filter does not compile until it gets a
                            // label here.
                            ActivityFilter.ALL -> "all"
                            ActivityFilter.HIKING -> "hiking"
                            ActivityFilter.RUNNING -> "running"
                            ActivityFilter.CYCLING -> "cycling"
                            ActivityFilter.WORKOUT -> "workout"
                        }
                    )
                )
                Unit
            }
            28 -> with(target as ActivityListViewModel) {
                (state.value as ActivityListUiState).copy(updateFlag = Any())
            }
            else -> {
                // item is passed to the alarm view model as the alarm's new name.
                val name = item as String
                val model = (target as AlarmFragment).viewModel
                model.onNameChanged(name)
                Unit
            }
        }
    }
}
