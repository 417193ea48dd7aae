package app.watch.password

import com.fenbetia.chronosnba.presentation.feature.mywatch.password.WatchPasswordViewModel
import app.compose.text.f1_2

// Coroutine pro sledování toku vybraných hodinek
class WatchPasswordSyncCollector(private val model: WatchPasswordViewModel) {

    /**
     * If no known watch matches the serial number of watchId, this returns at once and nothing is
     * observed.
     */
    suspend fun collect() {
        // Najdu hodinky podle sériového čísla z watchId
        model.watchManager.watches.value.find { it.serialNumber == model.watchId.serialNumber }
            ?.let { watch ->
                f1_2.T(f1_2.s0(DeviceDisconnectCoroutine(model), watch.observeBatteryLevel()), IsDisconnectedCoroutine())
            }
    }
}
