package app.timezone2

import org.joda.time.format.DateTimeFormat
import com.fenbetia.chronosnba.domain.model.enumeration.TimeFormat
import kotlinx.coroutines.flow.first

/**
 * Reads the time format and switches to a 12-hour formatter unless it is 24-hour.
 */
internal suspend inline fun LoadTimeFormat(
    viewModel: AddTimezoneViewModel
) {
    // isLoading holds whether the format is 24-hour. A null first value leaves it as it was.
    viewModel.formatSettingsManager.observeTimeFormat().first()?.let { timeFormat ->
        viewModel.isLoading = timeFormat.remoteValue == TimeFormat.H24.remoteValue
    }
    if (!viewModel.isLoading) {
        // For 12-hour mode, 14:05 is shown as 2:05 PM. Otherwise the existing formatter is kept.
        viewModel.timeFormatter = DateTimeFormat.forPattern("h:mm aa")
    }
}

/** The coroutine the view model launches on creation: it runs [LoadTimeFormat]. */
class DateRangeState(
    private val viewModel: AddTimezoneViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = LoadTimeFormat(viewModel)
}
