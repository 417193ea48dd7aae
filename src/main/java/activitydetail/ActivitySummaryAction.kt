/*
 * Acts as a summary handler that picks a branch by kind, may write the shared MutableState, and
 * reports a value through onValueChange. The secondary constructor fixes kind to 3.
 */
package activitydetail

import app.timer.state.SetTimerTitle
import com.fenbetia.chronosnba.presentation.feature.activitydetail.ActivitySummaryType
import theme.AppTheme
import app.user.dao.AppUtils
import org.joda.time.DateTime as DateTimeValue
class ActivitySummaryAction(
    private val onValueChange: (Any?) -> Unit,
    private val value: androidx.compose.runtime.MutableState<Any?>,
    private val kind: Int
) : () -> Unit {

    constructor(value: androidx.compose.runtime.MutableState<Any?>, onValueChange: (Any?) -> Unit) : this(onValueChange, value, 3)

    override fun invoke() {
        fun performAction() {
            when (kind) {
                // The state is written before the callback, so a callback that reads value already
                // sees the new summary type.
                0 -> {
                    value.value = ActivitySummaryType.CHART
                    onValueChange.invoke(ActivitySummaryType.CHART)
                }
                1 -> {
                    value.value = ActivitySummaryType.DETAIL
                    onValueChange.invoke(ActivitySummaryType.DETAIL)
                }
                2, 12 -> onValueChange.invoke(value.value)
                // The callback runs first and receives an empty title; only after it returns is
                // the state set to true.
                11 -> { onValueChange.invoke(SetTimerTitle("")); value.value = true }
                14 -> onValueChange.invoke(AppTheme.readValue(value))
                15 -> onValueChange.invoke(AppTheme.readSelection(value))
                // Reports the stored DateTime if it is strictly before now, and now otherwise. A
                // stored tomorrow becomes now, while a stored yesterday is kept. value must hold a
                // DateTime, or the cast throws.
                3 -> {
                    val date = AppUtils.now()
                    onValueChange.invoke((value.value as DateTimeValue).compareTo(date).takeIf { it < 0 }?.let { value.value as DateTimeValue } ?: date)
                }
                else -> onValueChange.invoke(value.value)
            }
        }
        performAction()
    }
}
