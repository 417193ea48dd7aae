/*
 * Drives the view model's selectedDeviceState flow, with null values dropped, through
 * FlowUtils.latest paired with a k_2 built from the view model.
 */
package customerservice

import androidx.compose.material.k_2
import app.compose.text.FlowUtils
import com.fenbetia.chronosnba.presentation.feature.developermode.customerservice.CustomerServiceViewModel
import kotlinx.coroutines.flow.collect

class ObserveStateCoroutine(private val viewModel: CustomerServiceViewModel) {
    suspend operator fun invoke() {
        val latestFlow = FlowUtils.latest(FlowUtils.nonNullValues(viewModel.selectedDeviceState), k_2(null, viewModel, 4))
        // This collect has no action of its own, so any effect comes from the operators above it.
        latestFlow.collect()
    }
}
