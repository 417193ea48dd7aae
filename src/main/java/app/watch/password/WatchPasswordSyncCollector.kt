package app.watch.password

import com.fenbetia.chronosnba.presentation.feature.mywatch.password.WatchPasswordViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach

// Coroutine pro sledování toku vybraných hodinek
class WatchPasswordSyncCollector(private val model: WatchPasswordViewModel) {
    /** The form the view model launches: no completion yet. */
    constructor(model: WatchPasswordViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(model)


    /**
     * If no known watch matches the serial number of watchId, this returns at once and nothing is
     * observed.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun collect() {
        // Najdu hodinky podle sériového čísla z watchId
        model.watchManager.watches.value.find { it.serialNumber == model.watchId.watchId }
            ?.let { watch ->
                // Each state of the link updates the loading flag; collection ends at the first
                // disconnection.
                val onState = DeviceDisconnectCoroutine(model, null) as suspend (Any?) -> Any?
                val isDisconnected = IsDisconnectedCoroutine(null) as suspend (Any?) -> Any?
                watch.observeState().onEach { onState(it) }.first { isDisconnected(it) == true }
            }
    }
}
