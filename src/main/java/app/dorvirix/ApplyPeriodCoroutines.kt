package app.dorvirix

import com.fenbetia.chronosnba.presentation.feature.dailysteps.dorviRix.DorviRixFragment

/*
 * The chart pager's period actions (LaunchActionHandler) build these coroutines without a
 * completion and run their bodies inside the coroutine they launch; the bodies never suspend.
 */

fun ApplyDayPeriodCoroutine(index: Int, fragment: DorviRixFragment, state: DorviRixUiState) =
    ApplyDayPeriodCoroutine(index, fragment, state, null)

fun ApplyMonthPeriodCoroutine(index: Int, fragment: DorviRixFragment, state: DorviRixUiState) =
    ApplyMonthPeriodCoroutine(index, fragment, state, null)

fun ApplyWeekPeriodCoroutine(index: Int, fragment: DorviRixFragment, state: DorviRixUiState) =
    ApplyWeekPeriodCoroutine(index, fragment, state, null)

/** Applies the graph type and the page (see ApplyDayPeriodCoroutine.invokeSuspend). */
fun ApplyDayPeriodCoroutine.run() {
    invoke(null, null)
}

/** Applies the page and the graph type (see ApplyMonthPeriodCoroutine.invokeSuspend). */
fun ApplyMonthPeriodCoroutine.run() {
    invoke(null, null)
}

/** Applies the graph type and the page (see ApplyWeekPeriodCoroutine.invokeSuspend). */
fun ApplyWeekPeriodCoroutine.run() {
    invoke(null, null)
}
