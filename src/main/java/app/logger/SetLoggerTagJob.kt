package app.logger

import com.fenbetia.chronosnba.presentation.feature.developermode.logger.LoggerViewModel

internal class SetLoggerTagJob(private val viewModel: LoggerViewModel, private val tag: String?) {
    suspend fun setTag() {
        // A null tag clears the filter; the filter is set before filtering runs.
        viewModel.query = tag ?: ""
        kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { LoggerViewModel.updateFilteredLogs(viewModel, it) }
    }
}
