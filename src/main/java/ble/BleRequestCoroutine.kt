package ble

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import no.nordicsemi.android.ble.ValueChangedCallback

internal class BleRequestCoroutine(private val request: ValueChangedCallback) {


    // Forwards every received value to the scope and waits until the scope is closed.
    suspend fun run(continuation: ProducerScope<ap.a_2>) {
        // Without a handler the values are delivered at once, on the thread that receives them.
        request.setHandler(null)
        // Kind 1 sends each value into the producer scope.
        request.with(DataReceivedCallback(continuation, 1))
        // Suspends until the scope closes; the given block runs then.
        continuation.awaitClose { request.with { _, _ -> } }
    }
}
