/*
 * Handles a chart metric switch. It reports the toggle to the view model under a metric key, moves
 * a shared count of enabled filters up or down by one, and stores the new state in useImperial.
 */
package activitydetail

import androidx.compose.runtime.MutableState
import com.fenbetia.chronosnba.domain.model.enumeration.ActivityType
import com.fenbetia.chronosnba.presentation.feature.activitydetail.ActivityDetailViewModel
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class MetricToggleHandler(
    val vm: ActivityDetailViewModel,
    val filterCount: Ref.IntRef,
    val useImperial: MutableState<Boolean>,
    private val kind: Int
) : Lambda<Unit>(1), Function1<Boolean, Unit> {

    override fun invoke(
        enabled: Boolean
    ) {
        // Kind 0 toggles altitude, kind 1 speed or pace, any other kind heart rate.
        val key = when (kind) {
            0 -> "altitude"
            // For cycling the metric is reported as speed; for any other activity type it is
            // reported as pace.
            1 -> if (vm.uiState.value.activities.activityType == ActivityType.CYCLING) "speed" else "pace"
            else -> "heart_rate"
        }
        vm.trackToggleChanged(key, enabled)
        filterCount.element = if (enabled) filterCount.element + 1 else filterCount.element - 1
        useImperial.value = enabled

    }

}
