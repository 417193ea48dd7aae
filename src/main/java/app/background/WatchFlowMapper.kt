/*
 * Adapts values from the watch connection into the form a downstream flow expects. Each instance
 * is bound to one mode by the integer selector given at construction. Depending on that selector,
 * emit filters values (passing them on only when they match a state), maps them to a Boolean or
 * Int, or parses raw byte frames into typed results such as mutual-auth responses, event-log
 * batches, chrono records and password status. The two longer parsers, parseDalletroData and
 * handlePhoneConfiguration, sit outside emit, and each emits one result per call unless a read
 * throws. Every branch first casts the incoming value to the type it expects, so a value of
 * another type ends in a ClassCastException.
 */
package app.background

import app.binary.readIntAt
import app.bluetooth.HttpRequestException
import app.bluetooth.WrappedCauseException
import app.bluetooth.WrappedMessageException
import app.bytes.ByteUtilsHelper
import app.dates.parseDateTime
import app.eventlogs.EventLogBatch
import app.eventlogs.EventLogEntry
import app.keys.MutualAuthWatchResponse
import app.logging.TogLogger
import app.parsing.readDateTime
import app.parsing.readTriple
import org.joda.time.LocalDateTime
import app.viewmodel.coroutines.RingMyPhoneData
import dalletro.DalletroDataWatch
import dalletro.DalletroStatisticsDataWatch
import com.fenbetia.chronosnba.domain.model.settings.Language
import com.fenbetia.chronosnba.presentation.model.DfuStateApp
import com.fenbetia.tissotble.FenbetiaDevice.DeviceState
import com.fenbetia.tissotble.models.FactoryResetUserChoice
import dalletro.DalletroDataWatch.DalletroType
import dalletro.DalletroDataWatch.DataStatusWatch
import com.fenbetia.tissotble.models.eventlogs.EventLoggerType
import com.fenbetia.tissotble.models.eventlogs.LogRecordStatus
import com.fenbetia.tissotble.security.enumeration.SecurityOpCodeCtrlAndVal
import com.fenbetia.tissotble.worker.blob.BlobOpCodeVal
import com.fenbetia.tissotble.worker.dfu.DfuOpCodeVal
import com.fenbetia.tissotble.worker.password.PasswordStatusWatch as PasswordStatusResult
import com.fenbetia.tissotble.worker.password.PasswordStatusWatch.PasswordStatusOutcomeWatch
import com.fenbetia.tissotble.worker.password.PasswordStatusWatch.PasswordStatusProcedureWatch
import com.fenbetia.tissotble.worker.phoneConfiguration.PhoneConfigurationOpCode
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import kotlinx.coroutines.flow.FlowCollector
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.BitSet
import protobufModel.FileSystemV10
import protobufModel.MessageV10

/**
 * Flow collector that transforms watch-related data in various ways
 * and forwards the result to the downstream flow collector.
 */
class WatchFlowMapper(
    @JvmField val downstream: FlowCollector<Any?>,
    @JvmField val selector: Int,
) : FlowCollector<Any?> {
    /**
     * Dispatches on selector, which is fixed for the collector's lifetime. Filter branches drop
     * values that fail silently rather than emitting false, while branches 5 to 8 emit a Boolean
     * for every state. Any selector outside 0 to 28 falls to the last branch, which treats the
     * value as a byte array.
     */
    override suspend fun emit(value: Any?) {
        when (selector) {
            // Passes on only the FINISHED DFU state; every other state is dropped.
            0 ->
                if (value as DfuStateApp == DfuStateApp.FINISHED) downstream.emit(value)
            // Forwards the language only for Chinese or Japanese; every other Language value is
            // swallowed.
            1 -> {
                val lang = value as Language
                if (lang == Language.CHINESE || lang == Language.JAPANESE) downstream.emit(value)
            }
            2 ->
                if (value as DeviceState == DeviceState.REMOVING) downstream.emit(value)
            // Drops false, so downstream only ever sees true, the same as branch 20.
            3 ->
                if (value as Boolean) downstream.emit(value)
            4 ->
                if (value as DeviceState == DeviceState.INCOMPATIBLE_FIRMWARE) downstream.emit(value)
            // Unlike the filters in branches 2 and 4, this maps every state to a Boolean, so
            // downstream sees false for any state other than READY_FOR_APP.
            5 ->
                downstream.emit(value as DeviceState == DeviceState.READY_FOR_APP)
            // True for READY_FOR_APP or INCOMPATIBLE_FIRMWARE; REMOVING, for example, gives false.
            6 -> {
                val s = value as DeviceState
                downstream.emit(s == DeviceState.READY_FOR_APP || s == DeviceState.INCOMPATIBLE_FIRMWARE)
            }
            7 ->
                downstream.emit(value as DeviceState == DeviceState.READY)
            // True for either of the two error states, false for all others.
            8 -> {
                val s = value as DeviceState
                downstream.emit(s == DeviceState.ERROR_FOR_APP || s == DeviceState.ERROR_WRONG_USER_LINKED)
            }
            // Decodes one security frame. The first two bytes are a header, and the rest is the
            // payload handed to MutualAuthWatchResponse unchanged.
            9 -> {
                val data = value as ByteArray
                // An empty frame throws instead of emitting, which fails the collecting flow.
                if (data.isEmpty()) {
                    throw HttpRequestException("watchResponses Empty message")
                }
                // The security tag sits in the upper six bits of the first byte
                val tag = if (data.size >= 2) data.copyOfRange(0, 2)[0].toInt() shr 2 else -1
                // A one-byte frame gets tag -1 and an empty payload, and reaches the match below
                // with them.
                val payload = if (data.size >= 2) data.copyOfRange(2, data.size) else ByteArray(0)

                // The tag is compared with each opCode widened to Int. Because the first byte is
                // sign-extended before the shift, a first byte of 0x84 gives -31 rather than 33. A
                // tag that matches none of the six opcodes throws.
                val mutualAuthResponse = when (tag) {
                    SecurityOpCodeCtrlAndVal.MUTUAL_AUTH_ERROR.opCode.toInt() -> MutualAuthWatchResponse(
                        SecurityOpCodeCtrlAndVal.MUTUAL_AUTH_ERROR,
                        payload
                    )
                    SecurityOpCodeCtrlAndVal.MUTUAL_AUTH_RESPONSE.opCode.toInt() -> MutualAuthWatchResponse(
                        SecurityOpCodeCtrlAndVal.MUTUAL_AUTH_RESPONSE,
                        payload
                    )
                    SecurityOpCodeCtrlAndVal.SIGNATURE_RESPONSE_MESSAGE.opCode.toInt() -> MutualAuthWatchResponse(
                        SecurityOpCodeCtrlAndVal.SIGNATURE_RESPONSE_MESSAGE,
                        payload
                    )
                    SecurityOpCodeCtrlAndVal.WATCH_CERT.opCode.toInt() -> MutualAuthWatchResponse(
                        SecurityOpCodeCtrlAndVal.WATCH_CERT,
                        payload
                    )
                    SecurityOpCodeCtrlAndVal.SHARED_KEY_CIPHER.opCode.toInt() -> MutualAuthWatchResponse(
                        SecurityOpCodeCtrlAndVal.SHARED_KEY_CIPHER,
                        payload
                    )
                    SecurityOpCodeCtrlAndVal.SDK_AUTH_KEY_CIPHER.opCode.toInt() -> MutualAuthWatchResponse(
                        SecurityOpCodeCtrlAndVal.SDK_AUTH_KEY_CIPHER,
                        payload
                    )
                    else -> throw HttpRequestException("Security tag not recognized")
                }
                downstream.emit(mutualAuthResponse)
            }
            10 -> {
                // Keeps only the second element of the pair and discards the first; the cast fails
                // if that element is not a Result.
                val reconstructed = (value as Pair<*, *>).second as Result<*>
                downstream.emit(reconstructed)
            }

            11 -> {
                // The whole array goes to ByteUtilsHelper.readInt; branches 15 and 16 do the same.
                val signed = ByteUtilsHelper.readInt(value as ByteArray)
                downstream.emit(signed)
            }
            12 -> {
                // Takes the second byte as a signed Int, so 0xFF becomes -1. An array shorter than
                // two bytes throws ArrayIndexOutOfBoundsException.
                val ai = (value as ByteArray)[1].toInt()
                downstream.emit(ai)
            }
            // Parses an event-log frame: one logger-type byte, then either a run of daily records
            // or one hourly entry. One EventLogBatch is emitted unless a read throws, even when
            // nothing was parsed.
            13 -> {
                val data = value as ByteArray
                val entries = arrayListOf<EventLogEntry>()
                // validStatus and hleLeftToReceive end up holding the values from the last daily
                // record read. For any other logger type they stay INVALID and null.
                var validStatus = LogRecordStatus.INVALID
                var hleLeftToReceive: LocalDateTime? = null
                // Little-endian order applies to every multi-byte read taken from this buffer.
                val buffer = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN)
                // An empty array gives null here, which matches no logger type. The type then
                // becomes UNKNOWN, and an empty batch is emitted.
                val loggerTypeByte = if (buffer.hasRemaining()) buffer.get() else null
                val identifierBytes = EventLoggerType.values()
                    .firstOrNull { et -> et.value == loggerTypeByte } ?: EventLoggerType.UNKNOWN
                if (identifierBytes == EventLoggerType.DAILY_RECORD) {
                    var breakFlag = false
                    // Each pass reads one daily record header (date, entry count, status, next
                    // date) and then that day's entries. breakFlag stops the outer loop when an
                    // entry fails to parse.
                    while (buffer.hasRemaining() && !breakFlag) {
                        val dayDateTime = readDateTime(buffer)
                        // day is a signed byte, so a count above 127 reads as negative and is
                        // rejected by the check below. A frame too short for these get calls
                        // throws BufferUnderflowException.
                        val day = buffer.get()
                        val status = buffer.get()
                        validStatus = LogRecordStatus.values()
                            .firstOrNull { status == it.identifier } ?: LogRecordStatus.INVALID
                        val nextDateTime = readDateTime(buffer)
                        // A LAST status clears hleLeftToReceive; any other status keeps the
                        // date-time read after the status byte.
                        hleLeftToReceive =
                            if (validStatus == LogRecordStatus.LAST) null else nextDateTime
                        // The count must fit in the bytes left. For example, day 10 with only 6
                        // bytes remaining logs an error and ends the loop, keeping any entries
                        // already added.
                        if (day < 0 || day > buffer.remaining()) {
                            TogLogger.logError(TogPrivacy.N, "Error occurred while parsing event logs.")
                            break
                        }
                        val dayRecordARArray = ByteArray(day.toInt())
                        buffer.get(dayRecordARArray, 0, dayRecordARArray.size)
                        // Entries are read only for VALID or LAST records with a count of at least
                        // 1; a count of 0 reads no entries and moves to the next record.
                        if ((validStatus in listOf(
                                LogRecordStatus.VALID,
                                LogRecordStatus.LAST
                            )) && (day in 1..day)
                        ) {
                            // i numbers the entries within the day starting at 1, and the loop
                            // ends after the day-th entry.
                            var i = 1
                            event@ while (true) {
                                val (epochMillis, type, value) = readTriple(buffer)
                                if (epochMillis != null && type != null && value != null) {
                                    // Each further entry of the day is shifted by one more minute
                                    val entryDateTime = if (i > 1) {
                                        // For the third entry i is 3, so two minutes are added to
                                        // the day's date-time.
                                        val minutesToAdd = i - 1
                                        if (minutesToAdd == 0) {
                                            dayDateTime
                                        } else {
                                            dayDateTime.plusMinutes(minutesToAdd)
                                        }
                                    } else {
                                        dayDateTime
                                    }
                                    entries.add(
                                        EventLogEntry(
                                            type,
                                            value,
                                            epochMillis,
                                            entryDateTime
                                        )
                                    )
                                    // Stops once i reaches the count; with day 3, entries 1, 2 and
                                    // 3 are stored and then the loop breaks.
                                    if (i != day.toInt()) i++ else break
                                } else {
                                    // A null field ends both this day and the outer loop, and the
                                    // entries parsed so far are kept.
                                    TogLogger.logError(TogPrivacy.N, "Error occurred while parsing event logs.")
                                    breakFlag = true
                                    break@event
                                }
                            }
                        }
                    }
                } else if (identifierBytes == EventLoggerType.NEW_HOURLY_DATA) {
                    // An hourly frame carries one date-time, one flag byte that is only logged,
                    // and a single entry. validStatus and hleLeftToReceive stay INVALID and null,
                    // and a missing flag byte throws BufferUnderflowException.
                    val parsedDateTime = readDateTime(buffer)
                    val fa = buffer.get()
                    TogLogger.requireMessage("hourlyFlag $fa")
                    val (epochMillis, type, value) = readTriple(buffer)
                    if (epochMillis != null && type != null && value != null) {
                        entries.add(EventLogEntry(type, value, epochMillis, parsedDateTime))
                    }
                }
                downstream.emit(EventLogBatch(entries, hleLeftToReceive, validStatus, identifierBytes))
            }
            14 -> {
                // Converts bytes 1 and 2 only, skipping the first byte. copyOfRange throws if the
                // array has fewer than three bytes.
                val ai = ByteUtilsHelper.readInt((value as ByteArray).copyOfRange(1, 3))
                downstream.emit(ai)
            }
            // Both selectors share the whole-array conversion of branch 11.
            15, 16 -> {
                val ai = ByteUtilsHelper.readInt(value as ByteArray)
                downstream.emit(ai)
            }
            17 -> {
                // Same as branch 12: the signed second byte.
                val ai = (value as ByteArray)[1].toInt()
                downstream.emit(ai)
            }
            18 -> {
                // Accepts any Number and truncates it to Int, so 2.9 becomes 2 before the lookup.
                // Codes with no matching opCode map to UNKNOWN.
                val intValue = (value as Number).toInt()
                val f =
                    FactoryResetUserChoice.values().firstOrNull { it.opCode == intValue }
                        ?: FactoryResetUserChoice.UNKNOWN
                downstream.emit(f)
            }
            19 -> {
                // Forwards the raw frame only when its first byte equals the blob write-error
                // opcode; an empty array throws.
                if ((value as ByteArray)[0].toInt() == BlobOpCodeVal.BLOB_WRITE_ERROR.opCode.toInt()) downstream.emit(value)
            }
            20 -> {
                if (value as Boolean) downstream.emit(value)
            }
            21 -> {
                // Emits true only for a TRANSFER_DATA_ERROR file-system control payload, and false
                // for every other payload case.
                val b =
                    (value as MessageV10.MessageV1_0).fsControl.payloadCase == FileSystemV10.FileSystem_controlV1_0.PayloadCase.TRANSFER_DATA_ERROR
                downstream.emit(b)
            }
            22 -> {
                // Successes always pass. Failures pass unless their exception is a
                // WrappedCauseException or WrappedMessageException, so those two kinds of failure
                // are dropped.
                val result = value as Result<*>
                if (result.isSuccess ||
                    (result.exceptionOrNull() !is WrappedCauseException && result.exceptionOrNull() !is WrappedMessageException)
                ) downstream.emit(value)
            }
            23 -> parseDalletroData(value)
            24 -> {
                if ((value as ByteArray)[0].toInt() == DfuOpCodeVal.DFU_EVENT_ERROR.opCode.toInt()) downstream.emit(value)
            }
            25 -> {
                // The cast only checks that the value is a byte array. Its content is discarded,
                // and Unit is emitted as a bare signal.
                value as ByteArray
                downstream.emit(Unit)
            }
            26 -> {
                // Drops the frame-type byte. The minOf stops an empty input from throwing, and an
                // empty input yields an empty array.
                val valueWithoutFrameType = (value as ByteArray).copyOfRange(minOf(1, value.size), value.size)
                var pswdStatusProcedure =
                    PasswordStatusProcedureWatch.PASSWORD_UNKNOWN
                var pswdStatusOutcome =
                    PasswordStatusOutcomeWatch.UNKNOWN
                // With no bytes left, both parts stay at their unknown defaults.
                if (valueWithoutFrameType.isNotEmpty()) {
                    val procedureByte = valueWithoutFrameType[0]
                    pswdStatusProcedure = PasswordStatusProcedureWatch.values()
                        .firstOrNull { it.value == procedureByte }
                        ?: PasswordStatusProcedureWatch.PASSWORD_UNKNOWN
                }
                // An outcome is read only for PASSWORD_ENTRY_COMPLETION with exactly one byte
                // after the procedure, that is, a three-byte frame. Any other length keeps the
                // outcome UNKNOWN.
                if ((pswdStatusProcedure == PasswordStatusProcedureWatch.PASSWORD_ENTRY_COMPLETION) && valueWithoutFrameType.size == 2) {
                    val outcomeByte = valueWithoutFrameType[1]
                    pswdStatusOutcome = PasswordStatusOutcomeWatch.values()
                        .firstOrNull { it.value == outcomeByte }
                        ?: PasswordStatusOutcomeWatch.UNKNOWN
                }
                downstream.emit(
                    PasswordStatusResult(
                        pswdStatusProcedure,
                        pswdStatusOutcome
                    )
                )
            }
            27 -> {
                // Forwards frames of two or more bytes; a single byte or an empty array is
                // dropped.
                if ((value as ByteArray).size > 1) downstream.emit(value)
            }
            28 -> handlePhoneConfiguration(value)
            else -> {
                // Any other selector forwards non-empty byte arrays unchanged.
                if ((value as ByteArray).isNotEmpty()) downstream.emit(value)
            }
        }
    }

    /**
     * Builds one DalletroDataWatch from a chrono frame. It starts from an INVALID placeholder
     * dated now and replaces it only when a layout check passes. Each truncation check logs an
     * error and leaves the most recent object in place. For every type except RECORD_COUNT, bytes
     * 1 to 6 hold the record date.
     */
    private suspend fun parseDalletroData(value: Any?) {
        val data = value as ByteArray
        TogLogger.requireMessage("DalletroDataWatch ${data.contentToString()}")

        // An empty array gives null from getOrNull, which matches no type, so the type becomes
        // UNKNOWN.
        val type: DalletroType =
            DalletroType.values().firstOrNull { it.value == data.getOrNull(0) } ?: DalletroType.UNKNOWN

        // The default result has the current local time, INVALID status, no times and no
        // statistics. RECORD_COUNT frames and frames under 7 bytes are emitted like this.
        var dataWatch = DalletroDataWatch(
            LocalDateTime(),
            DataStatusWatch.INVALID,
            type,
            false,
            emptyList<Int>(),
            null,
            null
        )
        if (type != DalletroType.RECORD_COUNT && data.size >= 7) {
            // If parseDateTime returns null, the placeholder keeps the current time and is emitted
            // unchanged.
            val dateTime = parseDateTime(data.copyOfRange(1, 7))
            if (dateTime != null) {
                // The placeholder takes the parsed date while still INVALID, so a later failed
                // check emits a dated record with no times.
                dataWatch = DalletroDataWatch(
                    dateTime,
                    DataStatusWatch.INVALID,
                    type,
                    false,
                    emptyList<Int>(),
                    null,
                    null
                )
                TogLogger.requireMessage("DalletroDataWatch dateTime = $dateTime; type =$type")
                // The older split and lap layouts need byte 7, a flags byte.
                if ((type == DalletroType.RECORD_SPLITS || type == DalletroType.RECORD_LAPS) && data.size < 8) {
                    TogLogger.logError(
                        TogPrivacy.N,
                        "onDataReceived : data truncated ${data.size}"
                    )
                } else if (type == DalletroType.RECORD_SPLITS || type == DalletroType.RECORD_LAPS) {
                    // Byte 7 is a bit field: bits 0 and 1 give the validity code. For example,
                    // 0x05 has bits 0 and 2 set, so the validity code is 1 and isRecordOnNewDay is
                    // false.
                    val bitSet = BitSet.valueOf(data.copyOfRange(7, 8))
                    val validitySupplementaryFactor =
                        ByteUtilsHelper.readInt(bitSet[0, 2].toByteArray())
                    val validity = DataStatusWatch.values()
                        .firstOrNull { it.value == validitySupplementaryFactor }
                        ?: DataStatusWatch.INVALID
                    // Bit 2 clear means the record starts a new day.
                    val isRecordOnNewDay = !bitSet[2]
                    // INVALID validity is only logged, and the dated placeholder is emitted.
                    if (validity == DataStatusWatch.INVALID) {
                        TogLogger.logDebug(
                            TogPrivacy.N,
                            "Cannot retrieve invalid data for the day :  ${dateTime.dayOfMonth} /  ${dateTime.monthOfYear}  /  ${dateTime.year}"
                        )
                    } else if (data.size < 15) {
                        TogLogger.logError(
                            TogPrivacy.N,
                            "onDataReceived : data truncated ${data.size}"
                        )
                    } else if (validity == DataStatusWatch.VALID || (validity == DataStatusWatch.LAST)) {
                        // Only VALID records carry their own date in bytes 8 to 13; LAST records
                        // get null.
                        val recordDateTime: LocalDateTime? =
                            if (validity == DataStatusWatch.VALID) parseDateTime(
                                data.copyOfRange(
                                    8,
                                    14
                                )
                            ) else null
                        if (type == DalletroType.RECORD_SPLITS) {
                            val recordSplitsSize: Byte = data[14]
                            // The splits need count × 4 bytes after byte 14, so a count of 3 needs
                            // at least 27 bytes.
                            if (data.size < recordSplitsSize * 4 + 15) {
                                TogLogger.logError(
                                    TogPrivacy.N,
                                    "onDataReceived : data truncated $recordSplitsSize"
                                )
                            } else {
                                TogLogger.logDebug(
                                    TogPrivacy.N,
                                    "onDataReceived : add chrono split record containing $recordSplitsSize splits."
                                )
                                // All bytes after 14 are chunked into fours, not just count × 4,
                                // so the list length follows the frame size.
                                val timeDataByteArray = data.drop(15)
                                TogLogger.requireMessage("onDataReceived: timeDataByteArray size = ${timeDataByteArray.size}")
                                val timeDataIntArray = mutableListOf<Int>()
                                timeDataByteArray.chunked(4).forEach {
                                    timeDataIntArray.add(ByteUtilsHelper.readInt(it.toByteArray()))
                                }
                                dataWatch = DalletroDataWatch(
                                    dateTime,
                                    validity,
                                    type,
                                    isRecordOnNewDay,
                                    timeDataIntArray,
                                    null,
                                    recordDateTime
                                )
                            }
                        } else if (data.size < 32) {
                            TogLogger.logError(
                                TogPrivacy.N,
                                "onDataReceived : data truncated ${data.size}"
                            )
                        } else {
                            // Header layout: byte 14 is the race split count, four 4-byte ints sit
                            // at 15, 19, 23 and 27 and are read with readIntAt, and byte 31 is the
                            // number of laps.
                            val currentSessionRaceSplitCount = data[14].toInt()
                            val sessionElapsedTime = readIntAt(15, data)
                            val sessionFastestSplitTime = readIntAt(19, data)
                            val sessionAverageSplitTime = readIntAt(23, data)
                            val sessionNumberOfFastestSplit = readIntAt(27, data)
                            val recordNumberOfSplits = data[31].toInt()
                            // Two laps, for example, need at least 40 bytes.
                            if (data.size < recordNumberOfSplits * 4 + 32) {
                                TogLogger.logError(
                                    TogPrivacy.N,
                                    "onDataReceived : data truncated $recordNumberOfSplits"
                                )
                            } else {
                                TogLogger.logDebug(
                                    TogPrivacy.N,
                                    "onDataReceived : add chrono lap record contain $recordNumberOfSplits laps."
                                )
                                // Lap times start at byte 32, four bytes each.
                                val timeDataByteArray = data.drop(32)
                                val timeDataIntArray = mutableListOf<Int>()
                                timeDataByteArray.chunked(4).forEach {
                                    timeDataIntArray.add(readIntAt(0, it.toByteArray()))
                                }
                                // The statistics are the four header ints, in order: elapsed,
                                // fastest, average and number of the fastest split.
                                dataWatch = DalletroDataWatch(
                                    dateTime,
                                    validity,
                                    type,
                                    isRecordOnNewDay,
                                    timeDataIntArray,
                                    DalletroStatisticsDataWatch(
                                        sessionElapsedTime,
                                        sessionFastestSplitTime,
                                        sessionAverageSplitTime,
                                        sessionNumberOfFastestSplit
                                    ),
                                    recordDateTime
                                )
                            }
                        }
                    }
                } else if ((type == DalletroType.NEW_RECORD_SPLITS && data.size < 8) ||
                    (type == DalletroType.NEW_RECORD_LAPS && data.size < 24)
                ) {
                    // NEW_RECORD_SPLITS needs its count byte at index 7. NEW_RECORD_LAPS needs the
                    // full 24-byte header, through byte 23.
                    TogLogger.logError(
                        TogPrivacy.N,
                        "onDataReceived : data truncated ${data.size}"
                    )
                } else if (type == DalletroType.NEW_RECORD_SPLITS) {
                    // New split records have no flags byte, so the count sits at byte 7 and times
                    // start at byte 8; five splits, for example, need 28 bytes.
                    val recordNumberOfSplits: Byte = data[7]
                    if (data.size < recordNumberOfSplits * 4 + 8) {
                        TogLogger.logError(
                            TogPrivacy.N,
                            "onDataReceived : data truncated $recordNumberOfSplits"
                        )
                    } else {
                        TogLogger.logDebug(
                            TogPrivacy.N,
                            "onDataReceived : add chrono split record containing $recordNumberOfSplits splits."
                        )
                        val timeDataByteArray = data.drop(8)
                        val timeDatalist = mutableListOf<Int>()
                        timeDataByteArray.chunked(4).forEach {
                            timeDatalist.add(readIntAt(0, it.toByteArray()))
                        }
                        // New records are always emitted as LAST, on a new day and without a
                        // record date.
                        dataWatch = DalletroDataWatch(
                            dateTime,
                            DataStatusWatch.LAST,
                            type,
                            true,
                            timeDatalist,
                            null,
                            null
                        )
                    }
                } else if (type == DalletroType.NEW_RECORD_LAPS) {
                    // Header: the count is at byte 7, then four ints at 8, 12, 16 and 20. Here the
                    // first statistic passed on is the race split count, while the older lap
                    // layout passes the elapsed time first.
                    val recordNumberOfSplits: Byte = data[7]
                    val currentSessionRaceSplitCount = readIntAt(8, data)
                    val sessionElapsedTime = readIntAt(12, data)
                    val sessionFastestSplitTime = readIntAt(16, data)
                    val sessionAverageSplitTime = readIntAt(20, data)
                    // Four laps, for example, need at least 40 bytes.
                    if (data.size < recordNumberOfSplits * 4 + 24) {
                        TogLogger.logError(
                            TogPrivacy.N,
                            "onDataReceived : data truncated $recordNumberOfSplits"
                        )
                    } else {
                        TogLogger.logDebug(
                            TogPrivacy.N,
                            "onDataReceived : add chrono split record containing $recordNumberOfSplits splits."
                        )
                        val timeDataByteArray = data.drop(24)
                        val timeDatalist = mutableListOf<Int>()
                        timeDataByteArray.chunked(4).forEach {
                            timeDatalist.add(readIntAt(0, it.toByteArray()))
                        }
                        dataWatch = DalletroDataWatch(
                            dateTime,
                            DataStatusWatch.LAST,
                            type,
                            true,
                            timeDatalist,
                            DalletroStatisticsDataWatch(
                                currentSessionRaceSplitCount,
                                sessionElapsedTime,
                                sessionFastestSplitTime,
                                sessionAverageSplitTime,
                            ),
                            null
                        )
                    }
                }
            }
        }
        // Emits whichever object was built last, including the placeholder when no layout matched.
        downstream.emit(dataWatch)
    }

    /**
     * Applies a phone-configuration frame, then emits a RingMyPhoneData carrying the current
     * shared alarm status, whether or not the frame changed it.
     */
    private suspend fun handlePhoneConfiguration(value: Any?) {
        val message = value as ByteArray
        // Frames shorter than two bytes are ignored but still lead to an emit with the unchanged
        // status.
        if (message.isNotEmpty() && message.size >= 2) {
            val opCode = message.first()
            when (opCode.toInt()) {
                PhoneConfigurationOpCode.DEVICE_TYPE.code.toInt() -> {
                    TogLogger.logDebug(TogPrivacy.N, "DEVICE_TYPE")
                }
                PhoneConfigurationOpCode.SET_FIND_MY_PHONE_ALARM_STATUS.code.toInt() -> {
                    // Writes the shared RingMyPhoneData.alarmStatusDefault, so the change outlives
                    // this call and is seen by later emits. Only the value 1 counts as on.
                    RingMyPhoneData.alarmStatusDefault = message[1].toInt() == 1
                    TogLogger.logDebug(
                        TogPrivacy.N,
                        "SET_FIND_MY_PHONE_ALARM_STATUS value: ${RingMyPhoneData.alarmStatusDefault}"
                    )
                }
                else -> TogLogger.logError(
                    TogPrivacy.N,
                    "UNKNOWN"
                )
            }
        }
        downstream.emit(
            RingMyPhoneData(
                RingMyPhoneData.alarmStatusDefault
            )
        )

    }
}
