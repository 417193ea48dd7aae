package ble

import kotlin.collections.r_2
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import no.nordicsemi.android.ble.s0_2
import no.nordicsemi.android.ble.x0_2

internal class BleRequestCoroutine(private val request: x0_2) {


    // Forwards every received value to the scope and waits until the scope is closed.
    suspend fun run(continuation: ProducerScope<ap.a_2>) {
        request.d = s0_2(request, 1)
        // Kind 1 sends each value into the producer scope.
        request.a = DataReceivedCallback(continuation, 1)
        // Suspends until the scope closes; the given block runs then.
        continuation.awaitClose(r_2(request, 6))
    }
}
