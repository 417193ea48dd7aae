/*
 * Re-runs one of four composables with arguments captured when it was built, using the composer it
 * is invoked with. The constructors store untyped values in first to fifth, plus a Boolean flag
 * and changedFlags. At draw time kind decides which composable the slots are cast for, so each
 * slot must hold the type that kind's call expects. invoke forwards every call to drawContent,
 * which passes changedFlags on with its lowest bit set.
 */
package alarm

import android.app.Activity
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.fenbetia.chronosnba.presentation.feature.alarm.AlarmFragment
import com.fenbetia.chronosnba.presentation.feature.nba.NbaViewModel
import com.fenbetia.chronosnba.presentation.feature.timer.view.TimerListFragment
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import app.nba.ScheduleGame
import app.alarm2.SortableWatch
import app.alarm2.Timer2

/**
 * Restart lambda that re-invokes one of several composables with the captured
 * arguments and updated change flags. [kind] selects the composable.
 */
class SheetLambda : Lambda<Unit>, (Composer, Int) -> Unit {
    /**
     * Kind 2 comes from the timer-row constructor, 3 from the four-callback one, and the general
     * constructor takes kind from its caller. Kind 0 renders the alarm form, 1 the game click
     * handler, and 3 or any other value the next-alarm label.
     */
    private val kind: Int
    private val first: Any?
    private val second: Any?
    private val flag: Boolean
    private val third: Any?
    private val fourth: Any?
    private val fifth: Any?
    private val changedFlags: Int

    /**
     * Always kind 2. The fragment, timer and watch go to first, second and third, and the two
     * callbacks to fourth and fifth, for TimerRow.
     */
    constructor(
        fragment: TimerListFragment,
        timer: Timer2,
        flag: Boolean,
        watch: SortableWatch,
        firstCallback: Function1<*, *>,
        secondCallback: Function1<*, *>,
        changedFlags: Int,
    ) : super(2) {
        this.kind = 2
        this.first = fragment
        this.second = timer
        this.flag = flag
        this.third = watch
        this.fourth = firstCallback
        this.fifth = secondCallback
        this.changedFlags = changedFlags
    }

    /**
     * Takes kind from the caller. For kind 0 the slots must hold an AlarmFragment, AlarmUiState,
     * MutableState, CoroutineScope and ModalBottomSheetState; for kind 1 they must hold a
     * ScheduleGame, NavController, NbaViewModel, Activity and a callback.
     */
    constructor(
        first: Any?,
        flag: Boolean,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        changedFlags: Int,
        kind: Int,
    ) : super(2) {
        this.kind = kind
        this.first = first
        this.flag = flag
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
        this.changedFlags = changedFlags
    }

    /**
     * Always kind 3. The four no-argument callbacks fill first to fourth and the one-argument
     * callback fills fifth, while NextAlarmLabel receives flag after all five.
     */
    constructor(
        first: Function0<*>,
        second: Function0<*>,
        third: Function0<*>,
        fourth: Function0<*>,
        callback: Function1<*, *>,
        flag: Boolean,
        changedFlags: Int,
    ) : super(2) {
        this.kind = 3
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = callback
        this.flag = flag
        this.changedFlags = changedFlags
    }

    /**
     * Every branch passes changedFlags with bit 0 forced on through sa.a_2.B0; for example, 6
     * becomes 7 and 7 stays 7. A slot holding the wrong type throws ClassCastException at its cast
     * inside the chosen branch.
     */
    @Suppress("UNCHECKED_CAST")
    fun drawContent(
        composer: Composer,
        changed: Int,
    ) {
        when (this.kind) {
            0 -> {
                val fragment = this.first as AlarmFragment
                // flag becomes the first argument of renderAlarmForm, ahead of the UI state.
                fragment.renderAlarmForm(
                    this.flag,
                    this.second as AlarmUiState,
                    this.third as MutableState<*>,
                    this.fourth as CoroutineScope,
                    this.fifth as ModalBottomSheetState,
                    composer,
                    sa.a_2.B0(this.changedFlags or 1)
                )
                return
            }
            1 -> {
                app.alarm.ui.WidgetComposables.handleClickEvent(
                    this.first as ScheduleGame,
                    this.flag,
                    this.second as androidx.navigation.NavController,
                    this.third as NbaViewModel,
                    this.fourth as Activity,
                    this.fifth as (Any?) -> Unit,
                    composer,
                    sa.a_2.B0(this.changedFlags or 1)
                )
                return
            }
            // TimerRow is called on the fragment held in first, with flag placed between the timer
            // and the watch.
            2 -> {
                (this.first as TimerListFragment).TimerRow(
                    this.second as Timer2,
                    this.flag,
                    this.third as SortableWatch,
                    this.fourth as (Any?) -> Unit,
                    this.fifth as (Any?) -> Unit,
                    composer,
                    sa.a_2.B0(this.changedFlags or 1)
                )
                return
            }
            else -> {
                app.alarm.ui.WidgetComposables.NextAlarmLabel(
                    this.first as () -> Unit,
                    this.second as () -> Unit,
                    this.third as () -> Unit,
                    this.fourth as () -> Unit,
                    this.fifth as (Any?) -> Unit,
                    this.flag,
                    composer,
                    sa.a_2.B0(this.changedFlags or 1)
                )
                return
            }
        }
    }

    /**
     * Every kind takes the same path here; the choice between composables happens only inside
     * drawContent.
     */
    override fun invoke(p1: Composer, p2: Int) {
        when (this.kind) {
            0 -> drawContent(p1, p2)
            1 -> drawContent(p1, p2)
            2 -> drawContent(p1, p2)
            else -> drawContent(p1, p2)
        }
    }
}
