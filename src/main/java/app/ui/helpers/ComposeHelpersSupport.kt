// Members ComposeHelpers' decompiled composables call under their R8 names, each handing on to the real one:
// the Composer's changed(Int/Long/Boolean) and defaults calls, MutableIntState's value, the app's NBA and
// activity models' fields by declaration order, and LazyListState's internal parts.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.ui.helpers

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import app.nba.parcel.LiveGameConfirmation
import app.nba.parcel.NbaGame
import app.nba.parcel.NbaSeason
import app.nba.parcel.NbaTeamInformation
import app.nba.parcel.NbaTiles
import app.nba.parcel.NbaVenue
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieListener
import com.airbnb.lottie.LottieResult
import com.airbnb.lottie.LottieTask
import kotlinx.coroutines.CancellableContinuationImpl

/** Composer.changed(Int). */
internal fun Composer.f(value: Int): Boolean = changed(value)

/** Composer.changed(Long). */
internal fun Composer.g(value: Long): Boolean = changed(value)

/** Composer.changed(Boolean). */
internal fun Composer.i(value: Boolean): Boolean = changed(value)

/** Composer.startDefaults. */
internal fun Composer.b0() = startDefaults()

/** Composer.defaultsInvalid. */
internal fun Composer.D(): Boolean = defaultsInvalid

/** Composer.endDefaults. */
internal fun Composer.x() = endDefaults()

/** MutableIntState.intValue. */
internal fun MutableIntState.c(): Int = intValue

/** Sets MutableIntState.intValue. */
internal fun MutableIntState.d(value: Int) {
    intValue = value
}

// NbaTiles: currentSeason, favTeamInformation, lastGame, nextGame.
internal val NbaTiles.a: NbaSeason get() = currentSeason
internal val NbaTiles.b: NbaTeamInformation? get() = favTeamInformation
internal val NbaTiles.d: NbaGame? get() = nextGame

// NbaSeason: year, type, startDate, endDate.
internal val NbaSeason.b get() = type
internal val NbaSeason.d: String? get() = endDate

// NbaTeamInformation's tenth field.
internal val NbaTeamInformation.j get() = playoffStatus

// NbaGame: gameId, scheduled, status, season, venue, home, away, series.
internal val NbaGame.b: String? get() = scheduled
internal val NbaGame.e: NbaVenue? get() = venue
internal val NbaGame.f get() = home
internal val NbaGame.g get() = away
internal val NbaGame.h get() = series

// NbaVenue: venueId, venueCity, venueName.
internal val NbaVenue.b: String? get() = venueCity

// LiveGameConfirmation: gameId, homeTeamId, awayTeamId, status, confirmationStatus.
internal val LiveGameConfirmation.b: String get() = homeTeamId
internal val LiveGameConfirmation.c: String get() = awayTeamId
internal val LiveGameConfirmation.e get() = confirmationStatus

// GraphUiState: whether the speed graph shows pace.
internal val app.activity.graph.GraphUiState.m: Boolean get() = usePace

// ActivityUnitProvider: dateFormat, timeFormat, speedElevationUnit, speedUnit, distanceUnit, elevationUnit.
internal val activitydetail.ActivityUnitProvider.d get() = speedUnit
internal val activitydetail.ActivityUnitProvider.f get() = elevationUnit

// LazyListState's internal parts the lazy list's layout reads.
internal val LazyListState.m get() = remeasurementModifier
internal val LazyListState.n get() = awaitLayoutModifier
internal val LazyListState.p get() = pinnedItems
internal val LazyListState.u get() = prefetchState
internal val LazyListState.d_2 get() = internalInteractionSource

/** Density.toPx of a Dp given as its Float value. */
internal fun Density.b0(dp: Float): Float = dp.dp.toPx()

// LottieComposition: the image assets and the fonts.
internal val LottieComposition.d get() = images
internal val LottieComposition.e get() = fonts

// LottieResult: the value, or the error.
internal val LottieResult<*>.a: Any? get() = value
internal val LottieResult<*>.b: Throwable? get() = exception

/** LottieTask's result (null while the task runs). */
internal val LottieTask<*>.d: LottieResult<*>? get() = result

/** LottieTask's success listeners, to which a listener is added. */
internal val LottieTask<*>.a: TaskListeners get() = TaskListeners(this, false)

/** LottieTask's failure listeners, to which a listener is added. */
internal val LottieTask<*>.b: TaskListeners get() = TaskListeners(this, true)

/**
 * Adds a listener to a LottieTask's success or failure listeners. The caller has already handed it a result the
 * task holds, so a listener is only registered while the task has no result of that kind (LottieTask's addListener
 * would otherwise call it a second time).
 */
internal class TaskListeners(private val task: LottieTask<*>, private val failure: Boolean) {
    @Suppress("UNCHECKED_CAST")
    fun add(listener: LottieListener<*>): Boolean {
        val result = task.result
        if (failure) {
            if (result?.exception == null) {
                task.addFailureListener(listener as LottieListener<Throwable>)
            }
        } else if (result?.value == null) {
            (task as LottieTask<Any?>).addListener(listener as LottieListener<Any?>)
        }
        return true
    }
}

/** CancellableContinuationImpl.initCancellability. */
internal fun CancellableContinuationImpl<*>.s() = initCancellability()

/** CancellableContinuationImpl.getResult: the value, or COROUTINE_SUSPENDED. */
internal fun CancellableContinuationImpl<*>.r(): Any? = getResult()

/** TextStyle.merge. */
internal fun androidx.compose.ui.text.TextStyle.e(other: androidx.compose.ui.text.TextStyle?): androidx.compose.ui.text.TextStyle =
    merge(other)

/** Modifier.then; a null modifier adds nothing. */
internal fun androidx.compose.ui.Modifier.o(other: androidx.compose.ui.Modifier?): androidx.compose.ui.Modifier =
    if (other == null) this else then(other)

/** The lazy list's scroll position, as LazyListScrollPositionUpdater reads and moves it. */
internal val LazyListState.a: c0.LazyListScrollPosition get() = c0.LazyListScrollPosition(this)

/** LazyLayoutItemProvider.itemCount. */
internal fun androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider.a(): Int = itemCount

/** Snapshot.makeCurrent: enters the snapshot and returns the one to restore. */
internal fun androidx.compose.runtime.snapshots.Snapshot.j(): androidx.compose.runtime.snapshots.Snapshot? = makeCurrent()

/** Snapshot.dispose. */
internal fun androidx.compose.runtime.snapshots.Snapshot.c() = dispose()

/** Snapshot.restoreCurrent: makes previous the current snapshot again. */
internal fun androidx.compose.runtime.snapshots.Snapshot.Companion.p(previous: androidx.compose.runtime.snapshots.Snapshot?) =
    restoreCurrent(previous)
