/*
 * One Function3 class holds five unrelated composable bodies, chosen by kind. The untyped fields
 * state, block and fragment are cast to different types in each branch, so the caller must pass
 * the types that the branch expects, or the cast throws ClassCastException. The secondary
 * constructor builds only kind 0, the latest history entry. Kinds 1 to 3 and the default branch
 * come from the primary constructor. In every branch, flags is shifted and masked into the last
 * Int argument of the composable it calls.
 */
package app.chrono.history

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.z8_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.calendar.CalendarEventsProvider
import app.almeza.OutrackWidgetUIState
import app.mywatch.ConnectedState
import app.mywatch.DisconnectedState
import app.mywatch.FontTransferState2
import app.mywatch.MyWatchUiState
import app.mywatch.TransferringState
import app.ui.Screens
import app.ui.UiKit
import com.fenbetia.chronosnba.presentation.feature.chrono.history.ChronoHistoryFragment
import com.fenbetia.chronosnba.presentation.feature.mywatch.MyWatchFragment
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.coroutines.CoroutineContext
import androidx.compose.ui.focus.FocusManager

class HistoryItemContentLambda(
    val state: Any,
    val block: Any,
    val fragment: Any,
    val flags: Int,
    val kind: Int
) : Lambda<Unit>(3), Function3<Any, Composer, Int, Unit> {

    /**
     * This constructor fixes kind to 0; note that fragment and flags are passed in the opposite
     * order to the primary constructor.
     */
    constructor(
        chronoLog: ChronoLogUi,
        onDelete: Function1<ChronoLogUi, Unit>,
        flags: Int,
        fragment: ChronoHistoryFragment
    ) : this(chronoLog, onDelete, fragment, flags, 0)

    override fun invoke(p1: Any, p2: Composer, p3: Int) {
        when (kind) {
            0 -> { // latest chrono log entry
                val lazyItem = p1 as LazyItemScope
                val composable = p2
                val i = p3
                // With a masked value of 16 and a skipping composer, the entry is not drawn again
                // and the earlier output stays.
                if ((i and 0x51) == 16) {
                    val impl = composable as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val chronoLog = state as ChronoLogUi
                // The navigate action has kind 0; for its last argument, flags 0x1C00 gives
                // (0x1C00 shr 6) and 0x70 = 0x70, or 8 = 0x78.
                Screens.ChronoLogItem(
                    chronoLog,
                    block as Function1<*, *>,
                    HistoryNavigateAction(fragment as ChronoHistoryFragment, chronoLog, 0),
                    composable,
                    (flags shr 6 and 0x70) or 8
                )
            }
            1 -> { // watch content, chosen by the transfer state
                val visibilityScope = p1 as AnimatedVisibilityScope
                val composable = p2
                val transferState = state as FontTransferState2
                val watchFragment = block as MyWatchFragment
                val visibleState = fragment as MutableState<*>
                // Example: flags 0x30 gives (0x30 shr 3) and 0xe = 6, and 6 or 0x230 = 0x236 is
                // passed to WatchStateContent.
                val combinedFlags = (flags shr 3) and 0xe
                val impl = composable as Composer

                // Each state has its own replaceable group key, so Compose keeps each state's
                // content in a separate group. TransferringState and ConnectedState both use
                // WatchStateContent and differ only in the boolean, which is false while
                // transferring.
                when (transferState) {
                    is TransferringState -> {
                        impl.startReplaceableGroup(-2042123056)
                        MyWatchFragment.WatchStateContent(watchFragment, visibleState, false, impl, combinedFlags or 0x230)
                        impl.endReplaceableGroup()
                    }
                    is ConnectedState -> {
                        impl.startReplaceableGroup(-2042122941)
                        MyWatchFragment.WatchStateContent(watchFragment, visibleState, true, impl, combinedFlags or 0x230)
                        impl.endReplaceableGroup()
                    }
                    is DisconnectedState -> {
                        impl.startReplaceableGroup(-2042122834)
                        MyWatchFragment.DisconnectedContent(watchFragment, impl, 8)
                        impl.endReplaceableGroup()
                    }
                    else -> {
                        impl.startReplaceableGroup(-2042122745)
                        MyWatchFragment.IdleContent(watchFragment, impl, 8)
                        impl.endReplaceableGroup()
                    }
                }
            }
            2 -> { // button label
                val rowScope = p1 as RowScope
                val composable = p2
                val i = p3
                if ((i and 0x51) == 16) {
                    val impl = composable as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Colour and style are read from Ref holders when this body runs, so the values
                // used are the ones stored at that moment, not the ones present when the lambda
                // was built.
                val color = (state as Ref.LongRef).element
                val modifier = androidx.compose.foundation.layout.a_2.r(Modifier, 0.0f, 1, 1)
                val style = (block as Ref.ObjectRef<*>).element as androidx.compose.ui.text.TextStyle
                // fragment holds the label text here; for the last Int argument, flags 0x70 gives
                // (0x70 shr 3) and 0xe = 14, and 14 or 48 = 62.
                z8_2.b(
                    fragment as String,
                    modifier,
                    color,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    TextAlign.Center,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    style,
                    composable,
                    (flags shr 3 and 0xe) or 48,
                    0,
                    65016
                )
            }
            3 -> { // bottom sheet content
                val columnScope = p1 as ColumnScope
                val composable = p2
                val i = p3
                if ((i and 0x51) == 16) {
                    val impl = composable as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val uiState = state as MyWatchUiState
                // firmwareVersion and firmwareById are read from the state on every run; (flags
                // and 0x70) keeps only bits 4 to 6 of flags before 520 is or-ed in.
                Screens.WatchSheetContent(
                    uiState.firmwareVersion,
                    block as Function1<*, *>,
                    fragment as FocusManager,
                    uiState.firmwareById,
                    composable,
                    (flags and 0x70) or 520
                )
            }
            else -> { // calendar screen
                val notifySmaller = p1 as Function0<*>
                val composable = p2
                var i = p3
                // If bits 0 to 3 of i are empty, they are filled from the composer: 4 if
                // composer.j(notifySmaller) returns true, otherwise 2.
                if ((i and 14) == 0) {
                    i = i or (if ((composable as Composer).j(notifySmaller)) 4 else 2)
                }
                // Example: i = 2 from the step above gives 2 and 91 = 2, which is not 18, so the
                // calendar is drawn; only a masked value of 18 lets a skipping composer skip.
                if ((i and 91) == 18) {
                    val impl = composable as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val ui = block as OutrackWidgetUIState
                // The three providers wrap the same ui with kinds 0, 1 and 2. (i shl 12) and
                // 0xe000 moves notifySmaller's bits 1 to 3 into bits 13 to 15; for example i = 4
                // gives 0x4000.
                UiKit.CalendarScreen(
                    CalendarEventsProvider(ui, 0),
                    CalendarEventsProvider(ui, 1),
                    CalendarEventsProvider(ui, 2),
                    state as Function0<*>,
                    notifySmaller,
                    ui.previousYearEvent,
                    fragment as CoroutineContext,
                    composable,
                    (flags and 0x1c00) or 0x200000 or ((i shl 12) and 0xe000),
                    0
                )
            }
        }
    }
}
