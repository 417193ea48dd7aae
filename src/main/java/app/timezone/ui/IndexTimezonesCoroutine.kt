package app.timezone.ui

import com.fenbetia.chronosnba.presentation.feature.timezone.timezoneList.TimezonesListViewModel

class IndexTimezonesCoroutine(
    private val viewModel: TimezonesListViewModel,
) {
    suspend fun run() {
        val timezones = viewModel.getTimezones().toMutableList()
        // Positions are renumbered in list order, e.g. three timezones get 0, 1, 2.
        var index = 0
        for (timezone in timezones) {
            timezone.position = index
            index++
        }
        viewModel.setTimezones(timezones)
        viewModel.timezoneRepository.saveTimezones(viewModel.getTimezones(), null)
    }
}
