package app.flow

import com.fenbetia.tissotble.security.enumeration.SecurityOpCodeCtrlAndVal
import errors.BleException
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.produceIn
import kotlinx.coroutines.withTimeoutOrNull

/**
 * A flow of byte arrays made from upstream's values; kind picks the transform.
 *
 * Kind [KIND_SECURITY_FRAMES] reads the security service's notifications: the watch sends each
 * answer as one frame [opcode << 2 | size >> 8][size & 0xFF][payload], cut into notifications of at
 * most MTU - 3 bytes. The pieces are joined again and every whole frame (header included) is
 * emitted. A MUTUAL_AUTH_ERROR frame fails the flow. The watch ends its answer with the shared key
 * ciphers that follow MUTUAL_AUTH_RESPONSE, so once that response is in, the flow completes when
 * no notification arrives for [QUIET_MILLIS].
 *
 * Any other kind hands on upstream's byte arrays as they are.
 */
class TransformedFlow(
    private val upstream: Flow<*>,
    private val kind: Int,
) : Flow<ByteArray> {

    override suspend fun collect(collector: FlowCollector<ByteArray>) {
        when (kind) {
            KIND_SECURITY_FRAMES -> collectSecurityFrames(collector)
            else -> upstream.collect { collector.emit(it as ByteArray) }
        }
    }

    private suspend fun collectSecurityFrames(collector: FlowCollector<ByteArray>) = coroutineScope {
        val notifications = upstream.produceIn(this)
        var pending = ByteArray(0)
        var answered = false
        try {
            while (true) {
                val received = if (answered) {
                    withTimeoutOrNull(QUIET_MILLIS) { notifications.receiveCatching() } ?: break
                } else {
                    notifications.receiveCatching()
                }
                val chunk = received.getOrNull() as ByteArray? ?: break
                pending += chunk
                while (pending.size >= 2) {
                    val size = ((pending[0].toInt() and 0x03) shl 8) or (pending[1].toInt() and 0xFF)
                    if (pending.size < 2 + size) break
                    val frame = pending.copyOfRange(0, 2 + size)
                    pending = pending.copyOfRange(2 + size, pending.size)
                    val opCode = ((frame[0].toInt() and 0xFF) ushr 2).toByte()
                    when (SecurityOpCodeCtrlAndVal.fromCode(opCode)) {
                        SecurityOpCodeCtrlAndVal.MUTUAL_AUTH_ERROR -> throw BleException(
                            "Watch refused mutual authentication (reason ${frame.getOrNull(2)?.toInt() ?: -1})"
                        )
                        SecurityOpCodeCtrlAndVal.MUTUAL_AUTH_RESPONSE -> answered = true
                        else -> Unit
                    }
                    collector.emit(frame)
                }
            }
        } finally {
            notifications.cancel()
        }
    }

    companion object {
        /** The security service's answer frames (MutualAuthHandler.collectWatchData). */
        const val KIND_SECURITY_FRAMES = 9

        /** How long the watch may stay silent before its answer counts as complete. */
        const val QUIET_MILLIS = 2_000L
    }
}
