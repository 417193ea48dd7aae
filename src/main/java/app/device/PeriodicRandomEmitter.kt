package app.device

import kotlinx.coroutines.delay

/**
 * Periodically writes a random value between 10 and 100 into the
 * FakeWatchDevice's [batteryLevel] state, once per second.
 */
class PeriodicRandomEmitter(private val collector: FakeWatchDevice) {
    suspend fun run() {
        var timesRan = 0
        // Stops after Int.MAX_VALUE ticks, or earlier when the coroutine is cancelled during
        // delay.
        while (timesRan < Int.MAX_VALUE) {
            delay(1000)
            collector.batteryLevel.value = (10..100).random()
            timesRan++
        }
    }
}
