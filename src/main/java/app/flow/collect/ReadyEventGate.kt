package app.flow.collect

import android.content.Context
import app.ble.device.BleMessageSender
import app.ble.device.BleMessenger
import app.logging.TogLogger
import com.fenbetia.tissotble.bleservice.common.BleClientServiceType
import com.fenbetia.tissotble.security.mutualauth.CommandsOpCodeCtrl
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import dalletro.DalletroDataWatch.DalletroType
import dalletro.DalletroDataWatch.DataStatusWatch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.transformWhile
import kotlinx.coroutines.launch
import org.joda.time.LocalDate

/**
 * Downloads the chronograph records the watch keeps. [recordSession] asks for the records from a
 * day on; each request opens a step on [eventFlow] whose result is the record frames the watch
 * sends, up to the frame marked LAST. A step marked done ends the download.
 */
class ReadyEventGate(
    context: Context,
    bleManager: BleMessenger,
) : BleMessageSender(bleManager, context, BleClientServiceType.WATCH_CONFIGURATION) {

    /** One step of a download; [isDone] ends it. */
    class SessionEvent(val isDone: Boolean, val value: SessionStep)

    /** The day asked for and the record frames the watch sends for it (null when none come). */
    class SessionStep(val date: LocalDate?, val result: Flow<ByteArray>?)

    // The last step is replayed so that a collector that starts after the request still gets it.
    private val events = MutableSharedFlow<SessionEvent>(replay = 1, extraBufferCapacity = 8)

    /** The steps of the current download, newest first for a late collector. */
    fun eventFlow(): Flow<SessionEvent> = events

    /**
     * Asks the watch for its records from [date] on (null: all it keeps, from the first day its
     * dates can hold). A failed request, or a watch on the legacy protocol, ends the download with a done step.
     */
    suspend fun recordSession(day: LocalDate?): Result<Unit> {
        val date = day ?: LocalDate(2000, 1, 1)
        val result = runCatching {
            if (isLegacyProtocol) throw UnsupportedOperationException("Chrono records need the new protocol")
            val command = byteArrayOf(
                CommandsOpCodeCtrl.GET_CHRONO_RECORDS.opCode,
                (date.year - 2000).toByte(), // years since 2000
                date.monthOfYear.toByte(),
                date.dayOfMonth.toByte(),
            )
            TogLogger.logDebug(TogPrivacy.N, "ReadyEventGate request chrono records from $date")
            // Subscribe before writing, so no frame of the reply is missed: the frames are kept until the step's
            // collector takes them, however late it starts.
            val frames = recordFrames()
            val received = Channel<ByteArray>(Channel.UNLIMITED)
            CoroutineScope(bleManager.ioDispatcher).launch(start = CoroutineStart.UNDISPATCHED) {
                frames.collect { received.send(it) }
                received.close()
            }
            events.emit(SessionEvent(false, SessionStep(date, received.receiveAsFlow())))
            writeCharacteristic(command).getOrThrow()
            Unit
        }
        result.onFailure {
            TogLogger.logError(TogPrivacy.N, "ReadyEventGate request from $date failed", it)
            events.emit(SessionEvent(true, SessionStep(date, null)))
        }
        return result
    }

    /** Ends the current download: collectors of [eventFlow] stop at this step. */
    suspend fun endSession() {
        events.emit(SessionEvent(true, SessionStep(null, null)))
    }

    /**
     * Waits for the next step of a download ([date] null: any day) and returns it; a done step
     * comes back as a failure.
     */
    @JvmName("awaitReady")
    suspend fun awaitReady(date: LocalDate?): Result<SessionStep> = runCatching {
        val event = events.first { date == null || it.value.date == null || it.value.date == date }
        if (event.isDone) throw IllegalStateException("Chrono record download ended")
        event.value
    }

    /** The record frames of the service, up to and including the one whose status is LAST. */
    private fun recordFrames(): Flow<ByteArray> =
        (getCharacteristicFlow() as Flow<ByteArray>)
            .filter { frame -> frame.isNotEmpty() && DalletroType.values().any { it != DalletroType.UNKNOWN && it.value == frame[0] } }
            .transformWhile { frame ->
                emit(frame)
                !isLastRecord(frame)
            }

    private fun isLastRecord(frame: ByteArray): Boolean {
        val type = DalletroType.values().firstOrNull { it.value == frame[0] }
        if (type != DalletroType.RECORD_SPLITS && type != DalletroType.RECORD_LAPS) return false
        // Byte 7 holds the record status in its two low bits.
        return frame.size >= 8 && (frame[7].toInt() and 0x03) == DataStatusWatch.LAST.value
    }
}
