package app.core

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotMutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.IntSize
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import app.alarm2.WatchState
import app.analytics.BaseFragment
import app.blob.dev.AlleTroDevUiState
import app.blob.dev.AlleTroDevViewModel
import app.chrono.history.ChronoLogUi
import app.dfu2.DfuSettingUiState
import app.nba.parcel.NbaGameLiveStats
import app.nba.parcel.NbaTeamLiveStats
import app.watch.password.WatchPasswordUiState
import chrono.ChronoLog
import com.fenbetia.chronosnba.presentation.feature.developermode.nba.FakeNbaGameUiState
import com.fenbetia.chronosnba.presentation.feature.main.MainActivity
import com.fenbetia.chronosnba.presentation.feature.releasenote.ReleaseNoteActivity
import com.fenbetia.chronosnba.presentation.feature.settings.appearance.AppearanceViewModel
import com.fenbetia.chronosnba.presentation.feature.settings.dfusettings.DfuSettingsViewModel
import com.fenbetia.chronosnba.presentation.feature.settings.dfusettings.dfudevmode.DfuDevModeFragment
import com.fenbetia.chronosnba.presentation.feature.settings.notifications.NotificationsViewModel
import com.fenbetia.chronosnba.presentation.feature.settings.unitsformats.UnitsFormatsViewModel
import java.util.WeakHashMap

// The names ComposeLambda's bodies read on the app's screens and states, each handing on to the member
// that holds the value, and the Compose members under the short names the bodies call.

/** Content() of a compose view, in the explicit-composer form. */
internal fun AbstractComposeView.a(composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = { Content() }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, 0)
}

/** The screen frame's developer-mode settings: the fragment's injected repository. */
internal fun Fragment.m(): Any? = (this as? BaseFragment)?.developerModeRepository

internal val AlleTroDevUiState.progress get() = progressStateFlow

internal fun AlleTroDevViewModel.state(): MutableState<*> = uiState

internal val ChronoLogUi.log: ChronoLog get() = chronoLog
internal val ChronoLogUi.subtitle: String get() = dateTimeFormatted
internal val ChronoLogUi.summary: String get() = durationFormatted
internal val ChronoLog.entries: List<*> get() = durations

internal val FakeNbaGameUiState.game: NbaGameLiveStats get() = nbaGameLiveStats
internal val NbaGameLiveStats.firstTeam: NbaTeamLiveStats get() = homeTeam
internal val NbaGameLiveStats.secondTeam: NbaTeamLiveStats get() = awayTeam
internal val NbaTeamLiveStats.name: String? get() = alias
internal val NbaTeamLiveStats.fieldGoalPercent: Float get() = fieldGoalsPct
internal val NbaTeamLiveStats.freeThrowPercent: Float get() = freeThrowsPct
internal val NbaTeamLiveStats.threePointPercent: Float get() = threePointsPct

internal val WatchPasswordUiState.enabled: Boolean get() = isPasswordEnabled

/** The activity's back dispatcher and the registration of a callback with it. */
internal fun MainActivity.a(): OnBackPressedDispatcher = onBackPressedDispatcher
internal fun OnBackPressedDispatcher.a(owner: LifecycleOwner, callback: OnBackPressedCallback) = addCallback(owner, callback)

private val backCallbacks = WeakHashMap<MainActivity, OnBackPressedCallback>()

/**
 * The main activity's back callback, one per activity. It is registered disabled, so back keeps the
 * activity's own handling (the navigation host's back stack, then finishing).
 */
internal val MainActivity.onBackPressedCallback: OnBackPressedCallback
    get() = backCallbacks.getOrPut(this) {
        object : OnBackPressedCallback(false) {
            override fun handleOnBackPressed() = Unit
        }
    }

internal val ReleaseNoteActivity.viewModel get() = releaseNoteState
internal fun ReleaseNoteActivity.C(): Any? = developerModeRepository

internal fun DfuSettingsViewModel.state(): MutableState<*> = uiState
internal val DfuSettingUiState.repository: MutableState<WatchState> get() = watch
internal val WatchState.firmwareVersion get() = fwVersion

internal val AppearanceViewModel.uiState get() = appearanceState
internal val DfuDevModeFragment.viewModel get() = dfuSettingsViewModel
internal fun NotificationsViewModel.state(): MutableState<*> = notificationState
internal val UnitsFormatsViewModel.uiState get() = state

// Compose members under the short names the library-merged bodies call.
internal fun PointerInputChange.a() = consume()
internal val PointerInputChange.c_2: Long
    get() = (position.x.toRawBits().toLong() shl 32) or (position.y.toRawBits().toLong() and 0xFFFFFFFFL)
internal val IntSize.a: Long get() = (width.toLong() shl 32) or (height.toLong() and 0xFFFFFFFFL)
internal fun IntSize.Companion.b(packed: Long): Int = (packed and 0xFFFFFFFFL).toInt()
internal fun MutableFloatState.d(value: Float) { floatValue = value }
internal fun <T, S : Any> Saver<T, S>.a(scope: SaverScope, value: T): S? = with(scope) { save(value) }
internal fun <T> SnapshotMutableState<T>.b(): SnapshotMutationPolicy<T> = policy

/** A text style with another merged over it. */
internal fun TextStyle.e(other: TextStyle?): TextStyle = merge(other)
