/*
 * Packs several no-argument callbacks into one class. `kind` picks the action and decides how
 * `primary` and `secondary` are cast, so mismatched arguments fail with a ClassCastException at
 * invoke. `index` is the list position, tab or count the action uses. Kinds 0 to 4 update state or
 * launch work and return Unit. Any other kind returns an array of serial descriptors.
 */
package alarm.list.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.ui2.DelayedRefreshCoroutine
import com.fenbetia.chronosnba.presentation.feature.alarm.alarmList.AlarmListFragment
import com.fenbetia.chronosnba.presentation.feature.dailysteps.dorviRix.GraphType
import com.fenbetia.chronosnba.presentation.feature.dailysteps.dorviRix.DorviRixFragment
import com.fenbetia.chronosnba.presentation.feature.nba.StandingsType
import app.alarm2.SortableWatch
import home.HomeRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import reducers.StateReducer

// Several small callbacks share this class; `kind` selects which one runs.
@Suppress("UNCHECKED_CAST")
internal class MultiActionLambda(
    private val index: Int,
    private val primary: Any?,
    private val secondary: Any?,
    private val kind: Int
) : Function0<Any> {

    /**
     * Takes the same fields with `primary` first; only the argument order differs.
     */
    constructor(primary: Any?, index: Int, secondary: Any?, kind: Int) : this(index, primary, secondary, kind)

    /**
     * Fixes kind 4, with the scope as `primary` and the repository as `secondary`.
     */
    constructor(index: Int, pagerState: HomeRepository, scope: CoroutineScope) : this(index, scope, pagerState, 4)

    @OptIn(InternalSerializationApi::class)
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                // `getOrNull` gives a null watch for an out-of-range index, so the selection
                // becomes null instead of throwing.
                val watch = (primary as List<*>).getOrNull(index) as SortableWatch?
                val viewModel = (secondary as AlarmListFragment).viewModel
                val watchId = watch?.watchId
                viewModel.selectedWatch.value = watchId
                // The reducer is built from the same id that was just stored in `selectedWatch`.
                viewModel.updateState(StateReducer(watchId, 8))
            }
            1 -> {
                val tabState = secondary as MutableState<Int>
                tabState.value = index
                // Tabs 0, 1 and 2 select day, week and month graphs. Any other index only updates
                // the tab.
                when (tabState.value) {
                    0 -> (primary as DorviRixFragment).viewModel.selectGraphType(GraphType.DAY, false)
                    1 -> (primary as DorviRixFragment).viewModel.selectGraphType(GraphType.WEEK, false)
                    2 -> (primary as DorviRixFragment).viewModel.selectGraphType(GraphType.MONTH, false)
                }
            }
            2 -> {
                val tabState = secondary as MutableIntState
                tabState.intValue = index
                val onSelect = primary as (StandingsType, Int) -> Unit
                // Tabs 0, 1 and 2 map to conferences, division and playoff, and each passes its
                // tab number. Other tabs call nothing.
                when (tabState.intValue) {
                    0 -> onSelect(StandingsType.CONFERENCES, 0)
                    1 -> onSelect(StandingsType.DIVISION, 1)
                    2 -> onSelect(StandingsType.PLAYOFF, 2)
                }
            }
            3 -> {
                // The tab changes only when the predicate accepts the index.
                if ((primary as (Int) -> Boolean)(index)) {
                    (secondary as MutableIntState).intValue = index
                }
            }
            // Launches the delayed refresh without waiting, so `invoke` returns at once.
            4 -> {
                (primary as CoroutineScope).launch(
                    block = DelayedRefreshCoroutine(secondary as HomeRepository, index, null)
                        as suspend CoroutineScope.() -> Unit
                )
            }
            else -> {
                // One object descriptor per enum entry, named "<serialName>.<entryName>".
                val descriptor = secondary as SerialDescriptor
                // `index` is the entry count. Example: with 3 it reads element names 0, 1 and 2 of
                // the descriptor.
                return Array(index) { i ->
                    buildSerialDescriptor((primary as String) + "." + descriptor.getElementName(i), StructureKind.OBJECT)
                }
            }
        }
        // Kinds 0 to 4 all end here, returning Unit to satisfy `Function0<Any>`.
        return Unit
    }
}
