/*
 * A single FlowCollector whose emit picks a behaviour by an integer code fixed at construction,
 * codes 0 to 10 each having a branch and any other code falling to a context-switching emit. Its
 * three untyped fields are cast to the arguments that branch expects. Most branches transform or
 * filter each upstream value and pass the result to the downstream collector, but codes 3 and 4
 * launch upload coroutines and emit nothing. Codes 8 and 10 keep state between calls: code 8 in
 * the uploader's chunk and retry counters, and code 10 in a shared reference holding the previous
 * key.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.sync

import app.activity.ActivityWayPoints
import app.alletro.AlleTroWorker
import app.ble.device.BleMessenger
import app.ble.device.SessionData
import app.ble.services.UartService
import app.ble.gatt.BleServiceBase
import app.ble.transfer.FileTransferConfig
import app.chart.ChartSeries
import app.device.DeviceSession
import app.device2.DfuDevModeViewModel
import app.logging.TogLogger
import app.sync7.BcRepositoryHolder
import app.user.dao.AppUtils
import app.util.ByteArrayUtils
import app.viewmodel.coroutines.FirmwareMetadata
import app.viewmodel.coroutines.StatusByteData
import app.zip.TimedValue
import com.fenbetia.chronosnba.presentation.feature.developermode.customerservice.CustomerServiceViewModel
import com.fenbetia.chronosnba.presentation.feature.mywatch.RingingState
import com.fenbetia.tissotble.models.BlobWatchStatus
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.DistinctFlowImpl
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.NULL
import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlinx.coroutines.internal.threadContextElements
import kotlinx.coroutines.launch
import protobufModel.MessageV10

/**
 * A single composed operator that emulates several different operators.
 *
 * The [operator] code selects the behaviour; the other fields hold that behaviour's arguments.
 */
@Suppress("UNCHECKED_CAST")
class ResumableStep(
    val operator: Int,
    val downstream: Any?,
    val divider: Any?,
    val typedDivider: Any?
) : FlowCollector<Any?> {

    /**
     * Builds the distinct-until-changed form, code 10: the flow's key selector and equivalence go
     * in divider, and a reference to the last key goes in typedDivider; starting that reference at
     * NULL lets the first value through.
     */
    constructor(
        predicate: DistinctFlowImpl<*>,
        v: Ref.ObjectRef<Any?>,
        downstream: FlowCollector<*>
    ) : this(10, downstream, predicate, v)

    /**
     * Builds the fallback form, code 11, which lands in the else branch; that branch hands the
     * context, its thread-context elements and the downstream emit function to
     * withContextUndispatched.
     */
    constructor(
        downstream: FlowCollector<Any?>,
        context: CoroutineContext
    ) : this(11, context, threadContextElements(context), downstream::emit)

    /**
     * Each branch casts the fields on every call, so a field of the wrong type shows up as a
     * ClassCastException at the first emission, not at construction.
     */
    override suspend fun emit(value: Any?) {
        when (operator) {
            // Calls submit on the account repository for every waypoint, so each emission gets a
            // fresh value rather than one captured at construction.
            0 -> (downstream as FlowCollector<Any?>).emit(
                AppUtils.createAlarmEntity(
                    value as ActivityWayPoints,
                    divider as String,
                    ((typedDivider as AlarmRepository).accountRepository as AccountRepositoryImpl).submit()
                )
            )

            1 -> (downstream as FlowCollector<Any?>).emit(
                (divider as PhoneDeviceDetector).let { detector ->
                    if ((value as StatusByteData).statusByte == 1) {
                        val device = typedDivider as DeviceSession
                        detector.listeners.add(device)
                        RingingState.RINGING
                    } else {
                        detector.listeners.remove(typedDivider as DeviceSession)
                        RingingState.NOT_RINGING
                    }
                }
            )

            // Ignores the upstream value; each emission only triggers a new step query for the
            // fixed zone series, so the downstream sees one result per upstream item.
            2 -> (downstream as FlowCollector<Any?>).emit(
                this@ResumableStep.divider.let { slicer ->
                    (slicer as BcRepositoryHolder).repository.getStepsForZone(typedDivider as ChartSeries)
                }
            )

            // Emits nothing downstream; each incoming session starts an upload in a scope built
            // from the view model's IO scope, and emit returns before the upload finishes.
            3 -> {
                val session = value as SessionData
                val ioScope = CoroutineScope((downstream as CustomerServiceViewModel).ioScope)
                val blobRelativePath = divider as File
                val metadata = typedDivider as FirmwareMetadata
                ioScope.launch {
                    startUploadCoroutine(
                        session = session,
                        blobRelativePath = blobRelativePath,
                        metadata = metadata
                    )
                }
            }

            // Picks the first session whose serial number equals the view model's watch id; when
            // none matches, the list is dropped and no upload starts.
            4 -> {
                val vm = downstream as DfuDevModeViewModel
                (value as List<DeviceSession>)
                    .firstOrNull { s -> s.serialNumber == vm.watchId }
                    ?.let { dv ->
                        val blobRelativePath = divider as File
                        val metadata = typedDivider as FirmwareMetadata
                        // A new scope is created for each matching list, so repeated lists
                        // containing the same watch start separate uploads.
                        CoroutineScope(vm.coroutineDispatcher).launch {
                            vm.startUploadCoroutine(
                                device = dv,
                                blobRelativePath = blobRelativePath,
                                metadata = metadata
                            )
                        }
                    }
            }

            // Cases 5 and 6 differ only in the static type of the service, which selects the UART
            // or the generic GATT overload of reassembleMultipacket.
            5 -> {
                val pkt = value as ByteArray
                (downstream as FlowCollector<Any?>).emit(
                    (divider as BleMessenger).reassembleMultipacket(
                        service = typedDivider as UartService,
                        packet = pkt
                    )
                )
            }

            6 -> {
                val pkt = value as ByteArray
                (downstream as FlowCollector<Any?>).emit(
                    (divider as BleMessenger).reassembleMultipacket(
                        service = typedDivider as BleServiceBase,
                        packet = pkt
                    )
                )
            }

            // Accepts only replies that carry a message id equal to the request's and are not
            // watch-log payloads; every accepted reply is recorded in the list.
            7 -> {
                val resp = value as MessageV10.MessageV1_0
                (divider as MessageV10.MessageV1_0).let { req ->
                    if (resp.hasMessageId() &&
                        resp.payloadCase != MessageV10.MessageV1_0.PayloadCase.WATCH_LOG &&
                        resp.messageId == req.messageId
                    ) {
                        (typedDivider as MutableList<MessageV10.MessageV1_0>).add(resp)
                        // Follow-up replies are stored but not forwarded, so the collector sees
                        // only the reply that ends a chain.
                        if (resp.responseCode != MessageV10.MessageV1_0.RSP_CODE.FOLLOWED_UP) {
                            (downstream as FlowCollector<Any?>).emit(resp)
                        }
                    }
                }
            }

            8 -> {
                val data = value as ByteArray
                // The index is read from the three bytes before the last one; for a 10-byte packet
                // those are bytes 6 to 8.
                val progress = ByteArrayUtils.toInt(data.copyOfRange(data.size - 4, data.size - 1))
                val uploader = divider as AlleTroWorker
                // The logged packet number is the index divided by FILE_TRANSFER_MTU minus 6,
                // using integer division.
                TogLogger.logError(
                    TogPrivacy.N,
                    "ERROR RECEIVED " +
                            BlobWatchStatus.StatusCode.parseStatusCode(data[1]) +
                            " packet " +
                            progress / ((FileTransferConfig.FILE_TRANSFER_MTU - 5) - 1) +
                            " index: " +
                            progress
                )
                // An error for the chunk already expected counts as another attempt; the counter
                // is not reset here when the index changes.
                if (uploader.fileTransferNextChunkIndex == progress) {
                    ++uploader.fileTransferRetryAttempts
                }
                // At 100 or more attempts the given scope is cancelled, but the rest of this
                // branch still runs for the current packet.
                if (uploader.fileTransferRetryAttempts >= 100) {
                    TogLogger.logError(TogPrivacy.N, "Too much errors")
                    (typedDivider as CoroutineScope).cancel(CancellationException("Too much errors"))
                }
                // Only a packet with a new index is passed on
                val isNewIndex = uploader.fileTransferNextChunkIndex != progress
                if (isNewIndex) {
                    TogLogger.logError(TogPrivacy.N, "Retry")
                }
                // Stored before the forward, so the next error packet is compared with this index.
                uploader.fileTransferNextChunkIndex = progress
                if (isNewIndex) {
                    (downstream as FlowCollector<Any?>).emit(value)
                }
            }

            9 -> {
                // Ignores the upstream value and emits a snapshot of divider only when its size
                // equals the number held in the timed value; for example, a required count of 5
                // with 5 items emits a TimedValue carrying a copy of those items and the same
                // time, while 4 items emit null.
                val slice = divider as List<*>
                (typedDivider as TimedValue<*>).let { w ->
                    val window = if (slice.size == (w.value as Number).toInt()) {
                        TimedValue(w.timeMillis, slice.toList())
                    } else null
                    (downstream as FlowCollector<Any?>).emit(window)
                }
            }

            10 -> {
                // Forwards a value only when its key differs from the previous one
                val distinct = divider as DistinctFlowImpl<Any?>
                val key = distinct.keySelector(value)
                val previousKey = typedDivider as Ref.ObjectRef<Any?>
                // NULL marks that no key has been seen yet; the key rather than the value is
                // stored, so later values are compared by key through areEquivalent.
                if (previousKey.element === NULL || !distinct.areEquivalent(previousKey.element, key)) {
                    previousKey.element = key
                    (downstream as FlowCollector<Any?>).emit(value)
                }
            }

            else -> {
                // Emits in the collector's context without dispatching
                withContextUndispatched(
                    downstream as CoroutineContext,
                    value,
                    divider as Any,
                    typedDivider as suspend (Any?) -> Unit
                )
            }
        }
    }
}
