// Stand-in for Nordic ble-ktx (no.nordicsemi.android:ble-ktx, not served by the registry): suspend and Flow wrappers over the served ble 2.7.5 requests.
@file:JvmName("RequestsKt")

package no.nordicsemi.android.ble.ktx

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import no.nordicsemi.android.ble.ReadRequest
import no.nordicsemi.android.ble.Request
import no.nordicsemi.android.ble.ValueChangedCallback
import no.nordicsemi.android.ble.WriteRequest
import no.nordicsemi.android.ble.data.Data
import no.nordicsemi.android.ble.exception.DeviceDisconnectedException
import no.nordicsemi.android.ble.exception.InvalidRequestException
import no.nordicsemi.android.ble.exception.RequestFailedException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/** Enqueues the request and suspends until it completes; a failure is thrown as the library's exception. */
suspend fun Request.suspend() {
    suspendCancellableCoroutine { continuation ->
        done { if (continuation.isActive) continuation.resume(Unit) }
            .fail { _, status -> if (continuation.isActive) continuation.resumeWithException(failure(this, status)) }
            .invalid { if (continuation.isActive) continuation.resumeWithException(InvalidRequestException(this)) }
            .enqueue()
    }
}

/** Reads and suspends until the value arrives. */
suspend fun ReadRequest.suspend(): Data {
    var received: Data? = null
    with { _, data -> received = data }
    (this as Request).suspend()
    return received ?: Data()
}

/** Writes and suspends until every packet was sent; returns what was sent. */
suspend fun WriteRequest.suspend(): Data {
    var sent: Data? = null
    with { _, data -> sent = data }
    (this as Request).suspend()
    return sent ?: Data()
}

/** Each value the callback receives, until the flow is cancelled. */
fun ValueChangedCallback.asFlow(): Flow<Data> = callbackFlow {
    with { _, data -> trySend(data) }
    awaitClose { with { _, _ -> } }
}

private fun failure(request: Request, status: Int): Exception =
    if (status == -1 /* FailCallback.REASON_DEVICE_DISCONNECTED */) DeviceDisconnectedException()
    else RequestFailedException(request, status)
