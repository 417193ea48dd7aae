package app.logger

import com.fenbetia.chronosnba.presentation.feature.developermode.logger.LoggerViewModel

internal class SetLoggerTagJob(private val viewModel: LoggerViewModel, private val tag: String?) {
    suspend fun setTag() {
        // A null tag is stored as is; the filter is set before filtering runs.
        viewModel.filterText = tag
        viewModel.filterLoggers()
    }
}
