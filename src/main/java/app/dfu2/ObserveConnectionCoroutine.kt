/*
 * Suspending block that forwards each watch connection state to the view model's collector with
 * kind 2, suspending for as long as that flow runs.
 */
package app.dfu2

import com.fenbetia.chronosnba.presentation.feature.settings.dfusettings.DfuSettingsViewModel
import kotlinx.coroutines.CoroutineScope

class ObserveConnectionCoroutine(private val viewModel: DfuSettingsViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.watchManager.connectionState.collect(DfuSettingsFlowCollector(viewModel, 2))
    }
}
