/*
 * Kind 0 takes a reorder item position and returns false only when the widget at that index is in
 * edit mode, so an out-of-range index yields true. Other kinds store the given click action on the
 * NBA widget view model.
 */
package app.dashboard

import com.fenbetia.chronosnba.presentation.feature.dashboard.DashboardViewModel
import com.fenbetia.chronosnba.presentation.feature.dashboard.widgets
import com.fenbetia.chronosnba.presentation.feature.widgets.nba.OnClickAction
import org.burnoutcrew.reorderable.ItemPosition
import app.teams.NbaWidgetViewModel

class WidgetFunctionReference(private val kind: Int, private val receiver: Any) : Function1<Any, Any> {
    override fun invoke(o: Any): Any =
        when (kind) {
            0 -> {
                val pos = o as ItemPosition
                val vm = receiver as DashboardViewModel
                val w = vm.uiState.value.widgets.getOrNull(pos.index)
                val editing = w?.widget?.editMode == true
                !editing
            }

            else -> { (receiver as NbaWidgetViewModel).onClick = o as OnClickAction }
        }
}
