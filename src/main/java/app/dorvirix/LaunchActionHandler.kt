/*
 * Callback that launches one coroutine in the given scope per invoke, applying the value as a
 * period for the fragment and captured state: kind 0 day, 1 month, any other week.
 */
package app.dorvirix

import com.fenbetia.chronosnba.presentation.feature.dailysteps.dorviRix.DorviRixFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchActionHandler(private val scope: CoroutineScope, private val fragment: DorviRixFragment, private val state: DorviRixUiState, private val kind: Int) : (Int) -> Unit {
    override fun invoke(value: Int) {
        when (kind) {
            0 -> scope.launch { ApplyDayPeriodCoroutine(value, fragment, state).run() }
            1 -> scope.launch { ApplyMonthPeriodCoroutine(value, fragment, state).run() }
            else -> scope.launch { ApplyWeekPeriodCoroutine(value, fragment, state).run() }
        }
    }
}
