/*
 * Stores each emitted list of log rows on the view model as logs, then runs updateFilteredLogs
 * with the current continuation.
 */
package app.logger

import com.fenbetia.chronosnba.presentation.feature.developermode.logger.LoggerViewModel

internal class LoggerListCollector(private val viewModel: LoggerViewModel) {
    suspend fun collect(list: List<Any?>) {
        viewModel.logs = list
        kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { LoggerViewModel.updateFilteredLogs(viewModel, it) }
    }
}
