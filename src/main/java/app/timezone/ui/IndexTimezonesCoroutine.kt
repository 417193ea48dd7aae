/*
 * Renumbers the view model's timezones in list order and saves them: positions are rewritten from
 * 0, the list is set back on the view model, then the repository saves the view model's current
 * list.
 */
package app.timezone.ui

import app.alarm2.Timezone
import com.fenbetia.chronosnba.presentation.feature.timezone.timezoneList.TimezonesListViewModel

class IndexTimezonesCoroutine(
    private val viewModel: TimezonesListViewModel,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form the view model launches: the trailing continuation is unused. */
    constructor(
        viewModel: TimezonesListViewModel,
        @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
    ) : this(viewModel)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    @Suppress("UNCHECKED_CAST")
    suspend fun run() {
        val timezones = viewModel.getTimezones().map { it as Timezone }.toMutableList()
        var index = 0
        for (timezone in timezones) {
            // Positions follow list order, so three timezones get 0, 1 and 2.
            timezone.position = index
            index++
        }
        viewModel.setTimezones(timezones)
        viewModel.timezoneRepository.saveTimezones(viewModel.getTimezones() as List<Timezone>, null)
    }
}
