/*
 * Serves as a shared (Any?) -> Any? function whose arity, fixed at construction, selects one
 * projection or state update. Codes 0–2, 12, 13, 15, 16, 24, 26 and 27 return null without reading
 * the input. The other codes cast the input to the type they expect, so an input of another type,
 * or null, throws. The helpers below re-check arity to split codes that share a branch. The
 * companion holds one prebuilt instance for each code from 0 to 29.
 */
package activitylist.ui

import alarm.list.ui.AlarmListUIState
import app.alarm2.Alarm
import app.alarm2.SortableWatch
import app.chrono.ChronoListUiState
import app.chrono.history.ChronoLogUi
import app.dashboard.DashboardUiState
import app.ui.list.ListItem
import widget.base.WidgetHolder
import com.fenbetia.chronosnba.presentation.feature.dashboard.DashboardState
import com.fenbetia.chronosnba.presentation.model.ConnectionStateApp

internal class ActivityStateSelector(private val arity: Int) : (Any?) -> Any? {


    override fun invoke(p1: Any?): Any? {

        return when (arity) {
            0, 1, 2, 12, 13, 15, 16, 24, 26, 27 -> {
                null
            }
            3, 4, 5, 17, 18, 19 -> {
                selectConnectionFlag(p1 as SortableWatch)
            }
            6, 7 -> {
                selectComparable(p1 as Alarm)
            }
            8 -> {
                (p1 as AlarmListUIState).copy()
            }
            9, 10 -> {
                reduceProfileState(p1 as ChronoListUiState)
            }
            11 -> {
                (p1 as ChronoLogUi).chronoLog.id
            }
            14 -> {
                (p1 as WidgetHolder).content.composeView
            }
            20, 21, 22 -> {
                reduceDashboardState(p1 as DashboardUiState)
            }
            23 -> {
                (p1 as ListItem).id
            }
            25 -> {
                // Codes 25 and 28, and every code past 28, only check that the input is a String
                // and return Unit.
                consumeText(p1 as String)
            }
            28 -> {
                consumeText(p1 as String)
            }

            else -> {
                consumeText(p1 as String)
            }
        }
    }

    /**
     * Code 6 yields the alarm's minutesLeft, and code 7 yields its id.
     */
    fun selectComparable(alarm: Alarm) =
        if (arity == 6) {
            alarm.minutesLeft
        } else {
            alarm.id
        }

    /**
     * Codes 3 and 17 give true when the watch is not CONNECTED. Codes 4 and 18 give true when it
     * is not a favorite. Codes 5 and 19 return its associationDate.
     */
    fun selectConnectionFlag(watch: SortableWatch) =
        when (arity) {
            3, 17 -> watch.connectionStateApp != ConnectionStateApp.CONNECTED
            4, 18 -> !watch.isFavorite
            else -> watch.associationDate
        }

    /**
     * Code 9 builds a fresh state that keeps only isLoading from the input, leaving other fields
     * at their constructor defaults; code 10 keeps everything but clears chronoLog.
     */
    fun reduceProfileState(state: ChronoListUiState): ChronoListUiState =
        if (arity == 9) {
            ChronoListUiState(isLoading = state.isLoading)
        } else {
            state.copy(chronoLog = null)
        }

    /**
     * Code 20 switches the dashboard to DEMO, 21 sets isNordicReady to true and 22 sets it to
     * false; copy carries the other fields over.
     */
    fun reduceDashboardState(state: DashboardUiState): DashboardUiState =
        when (arity) {
            20 -> state.copy(dashboardState = DashboardState.DEMO)
            21 -> state.copy(isNordicReady = true)
            else -> state.copy(isNordicReady = false)
        }

    fun consumeText(value: String) = Unit

    companion object {

        @JvmField
        val PROFILE_COPY_SELECTOR = ActivityStateSelector(10)

        @JvmField
        val DEMO_DASHBOARD_SELECTOR = ActivityStateSelector(20)

        @JvmField
        val TRUE_DASHBOARD_SELECTOR = ActivityStateSelector(21)

        @JvmField
        val DEFAULT_DASHBOARD_SELECTOR = ActivityStateSelector(22)

        @JvmField
        val ITEM_ACTIVITY_SELECTOR = ActivityStateSelector(23)

        @JvmField
        val CONSUME_TEXT_SELECTOR = ActivityStateSelector(25)

        @JvmField
        val CONSUME_TEXT_TWO_SELECTOR = ActivityStateSelector(28)

        /**
         * Code 29 has no branch of its own and reaches the else case.
         */
        @JvmField
        val CONSUME_TEXT_THREE_SELECTOR = ActivityStateSelector(29)

        @JvmField
        val NONE_SELECTOR = ActivityStateSelector(0)

        /**
         * Code 1 falls in the null group, so this selector returns null for any input.
         */
        @JvmField
        val DISCONNECTED_SELECTOR = ActivityStateSelector(1)

        @JvmField
        val NULL_SELECTOR = ActivityStateSelector(2)

        /**
         * Code 3 yields true when the watch is not connected.
         */
        @JvmField
        val CONNECTED_SELECTOR = ActivityStateSelector(3)

        @JvmField
        val NOT_FLAG_SELECTOR = ActivityStateSelector(4)

        @JvmField
        val FLAG_SELECTOR = ActivityStateSelector(5)

        @JvmField
        val ACTIVITY_TIME_SELECTOR = ActivityStateSelector(6)

        @JvmField
        val ACTIVITY_ID_SELECTOR = ActivityStateSelector(7)

        @JvmField
        val ALARM_LIST_COPY_SELECTOR = ActivityStateSelector(8)

        @JvmField
        val PROFILE_RESET_SELECTOR = ActivityStateSelector(9)

        @JvmField
        val CHRONO_LOG_ID_SELECTOR = ActivityStateSelector(11)

        @JvmField
        val NULL_TWO_SELECTOR = ActivityStateSelector(12)

        @JvmField
        val NULL_THREE_SELECTOR = ActivityStateSelector(13)

        @JvmField
        val WIDGET_VIEW_SELECTOR = ActivityStateSelector(14)

        @JvmField
        val NULL_FOUR_SELECTOR = ActivityStateSelector(15)

        @JvmField
        val NULL_FIVE_SELECTOR = ActivityStateSelector(16)

        @JvmField
        val CONNECTED_TWO_SELECTOR = ActivityStateSelector(17)

        @JvmField
        val NOT_FLAG_TWO_SELECTOR = ActivityStateSelector(18)

        @JvmField
        val FLAG_TWO_SELECTOR = ActivityStateSelector(19)

        @JvmField
        val NULL_SIX_SELECTOR = ActivityStateSelector(24)

        @JvmField
        val NULL_SEVEN_SELECTOR = ActivityStateSelector(26)

        @JvmField
        val NULL_EIGHT_SELECTOR = ActivityStateSelector(27)
    }
}
