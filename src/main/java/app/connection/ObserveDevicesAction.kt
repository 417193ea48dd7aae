/*
 * Passes each list emitted by the use case's syncFonts flow to onDevicesChanged, suspending until
 * that flow ends or the coroutine is cancelled.
 */
package app.connection

import com.fenbetia.chronosnba.presentation.feature.connection.ConnectionViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

class ObserveDevicesAction(
    private val viewModel: ConnectionViewModel,
) {
    suspend fun run(scope: CoroutineScope) {
        viewModel.getWatchListUseCase.syncFonts().onEach {
            viewModel.onDevicesChanged(it)
        }.collect()
    }
}
