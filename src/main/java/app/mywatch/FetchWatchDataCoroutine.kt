package app.mywatch

import com.fenbetia.chronosnba.presentation.feature.mywatch.MyWatchViewModel

internal suspend fun fetchWatchDataCoroutine(viewModel: MyWatchViewModel, watchId: String) {
    // Runs in order: subscribe starts only after signInWithToken returns without throwing.
    viewModel.settingsRepository.signInWithToken(watchId)
    viewModel.alarmRepository.subscribe()
}
