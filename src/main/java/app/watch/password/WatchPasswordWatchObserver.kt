package app.watch.password

import app.device.DeviceSession
import com.fenbetia.chronosnba.presentation.feature.mywatch.password.WatchPasswordViewModel

// Coroutine pro sledování stavu hesla přímo z hodinek
class WatchPasswordWatchObserver(private val model: WatchPasswordViewModel, private val watch: DeviceSession) {

    /**
     * Status comes from the watch's file storage, not saved settings; collector kind 1 handles it.
     */
    suspend fun observe() {
        watch.fileStorage.passwordStatusFlow().collect(
            PasswordStatusCollector(model, 1)
        )
    }
}

/** The password status the watch reports: the file storage's value flow (PasswordRepository's worker frames). */
private fun dailysteps.repository.StepsGoalSource.passwordStatusFlow(): kotlinx.coroutines.flow.Flow<*> = goalValueFlow()
