/*
 * Uploads a firmware image to a watch over the BLE DFU service. The file is read into packets with
 * a running CRC32, and the watch is asked for its copy status. A resume offset is then chosen, and
 * the transfer is launched in the given scope, where FirmwareFragmentSender drives it with this
 * uploader. Progress is exposed through StateFlows: the state normally goes INITIALIZING,
 * TRANSFERRING, VERIFYING, then WAITING_FOR_RECONNECTION or FINISHED. setError and setLowPower
 * never overwrite DISCONNECTED. The fields currentImage, packetNumber, resumable and uploadBlocked
 * are shared by startUpload and resumeUpload, and they decide whether an interrupted image can be
 * started again.
 */
package app.dfu3

import android.content.Context
import app.tracking.AnalyticsTracker
import app.ble.common.BleConfig
import errors.BleException
import app.ble.device.BleMessageSender
import app.ble.device.BleMessenger
import app.bytes.ByteUtils
import splitter.CustomSplitterData
import app.logging.TogLogger
import app.results.disconnectedFailure
import app.sync.FirebaseAnalyticsRepository
import app.viewmodel.coroutines.DfuStatusResponse
import app.viewmodel.coroutines.FirmwareMetadata
import com.fenbetia.tissotble.bleservice.common.BleClientServiceType
import com.fenbetia.tissotble.models.DfuWatchStatus.StatusCode
import com.fenbetia.tissotble.worker.dfu.DfuInstallationResult
import com.fenbetia.tissotble.worker.dfu.DfuOpCodeCtrl
import com.fenbetia.tissotble.worker.dfu.DfuOpCodeVal
import com.fenbetia.tissotble.worker.dfu.DfuValidationResult
import com.fenbetia.tissotble.worker.dfu.DfuWorker.DfuState
import com.fenbetia.tissotble.worker.dfu.DfuWorker.DfuType
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.util.concurrent.CancellationException
import java.util.zip.CRC32
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import kotlinx.coroutines.flow.StateFlow

/**
 * withAck is passed as the decode flag of every UART command sent here: status, copy reset,
 * validation and install.
 */
class DfuUploader(
    context: Context,
    bleManager: BleMessenger,
    scope: CoroutineScope,
    private val firebaseLogger: AnalyticsTracker,
    private val withAck: Boolean
) : BleMessageSender(bleManager, context, BleClientServiceType.DFU) {

    /**
     * Both the transfer job and the status collector are launched in this scope, so cancelling it
     * stops both.
     */
    val scope: CoroutineScope = scope

    /**
     * Replaced on each upload start. finishDfu cancels it unless finishDfu is itself running
     * inside it.
     */
    private var uploadJob: Job? = null
    /**
     * Starts at 0f and is never written in this class. progress is the same flow object, exposed
     * as a Java field.
     */
    val progressFlow = MutableStateFlow(0f)
    @JvmField val progress = progressFlow

    /**
     * Reset to 0 at each upload start and each beginDfu; it is not read anywhere in this class.
     */
    private var retryCount = 0
    /**
     * Set by beginDfu to imageSize / (mtu - 6) and zeroed when validation starts. For example,
     * with an mtu of 247 and 482000 bytes this gives 2000. resumeUpload reads a positive value as
     * a transfer in flight.
     */
    var packetNumber = 0
    private var currentImage: DfuFileState? = null
    /**
     * Splitter settings of the current upload. dataSize fixes the packet size, and the settings go
     * with every segment write. A resumed upload passes null here.
     */
    private var packetConfig: CustomSplitterData? = null
    /**
     * -1 until beginDfu parses it from the bytes it is given.
     */
    private var imageSize = -1

    /**
     * state and stateFlow are the same mutable flow, so writers outside the class change this one
     * value.
     */
    private val _state = MutableStateFlow(DfuState.READY)
    val state = _state
    val stateFlow get() = _state

    /** The index of the last packet the watch reported as failed (ErrorPacketCollector), -1 before any. */
    var lastErrorIndex = -1

    /** How many times the same packet failed again in a row (ErrorPacketCollector). */
    var errorCount = 0

    /** Where the upload's analytics events go. */
    val analyticsRepository: FirebaseAnalyticsRepository get() = firebaseLogger as FirebaseAnalyticsRepository

    /** The watch reported low power during the upload: the state becomes LOW_POWER. */
    fun onLowPowerError() = setLowPower()

    /** The same packet failed too often: the upload ends in ERROR. */
    fun onTooManyErrors() = setError()

    /** True when this watch cannot take the upload (legacy protocol): the caller fails with a BleException. */
    private fun rethrowAsBleExceptionIfNeeded(): Boolean = isLegacyProtocol()

    /**
     * Runs [block] with at most [timeout] per attempt, [tries] attempts in all; the first value
     * that came in time, or null when every attempt timed out.
     */
    private suspend fun <T> runWithTimeout(timeout: kotlin.time.Duration, tries: Int, block: suspend () -> T): T? {
        // Each attempt is cancelled once the timeout passes. A block that itself returns null also
        // counts as a miss. With 3 s and 2 tries, a caller waits up to about 6 s.
        repeat(tries) {
            val value = kotlinx.coroutines.withTimeoutOrNull(timeout) { block() }
            if (value != null) return value
        }
        return null
    }

    /**
     * Protocol 4 or higher, as reported by the messenger's transfer options, counts as new.
     */
    override fun isNewProtocol(): Boolean {
        return bleManager.transferOptions.major >= 4
    }

    /**
     * Errors surface only as a failed Result: a legacy watch, a bad file or a failed status
     * exchange. A call made while another upload is INITIALIZING returns success without doing
     * anything.
     */
    suspend fun startUpload(
        firmwareFile: FirmwareMetadata?,
        dfuSplitter: CustomSplitterData?,
        dfuType: DfuType,
        file: File,
        deviceName: String,
        firmwareHash: StateFlow<*>,
        batchId: StateFlow<*>
    ): Result<Unit> = runCatching<Unit> {

        if (rethrowAsBleExceptionIfNeeded()) {
            throw BleException()
        }

        if (_state.value == DfuState.INITIALIZING) {
            return@runCatching
        }

        uploadImage(
            firmwareFile,
            dfuSplitter,
            dfuType,
            file,
            deviceName,
            firmwareHash,
            batchId
        ).getOrThrow()
    }

    /**
     * Validates and prepares the image, then launches the transfer. It returns as soon as the job
     * is launched, so the outcome of the transfer is seen only through state.
     */
    private suspend fun uploadImage(
        firmwareFile: FirmwareMetadata?,
        dfuSplitter: CustomSplitterData?,
        dfuType: DfuType,
        file: File,
        deviceName: String,
        firmwareHash: StateFlow<*>,
        batchId: StateFlow<*>,
    ): Result<Unit> = runCatching<Unit> {

        TogLogger.logDebug(
            TogPrivacy.N,
            "startUpload ${file.name}"
        )

        if (rethrowAsBleExceptionIfNeeded()) {
            throw BleException()
        }

        // Flags from an earlier attempt are cleared so that they cannot block or force a resume of
        // this one.
        packetConfig = dfuSplitter
        resumable = false
        uploadBlocked = false

        // Set before any watch traffic, so a parallel startUpload returns early during the
        // preparation below.
        _state.value = DfuState.INITIALIZING

        var resumeIndex = 0
        try {
            // Cancels the previous transfer and status jobs before this image's file is read.
            launchUploadJobs(deviceName, firmwareHash, batchId, dfuType)

            val currentDfuFile = DfuFileState(file, firmwareFile)
            currentImage = currentDfuFile
            // index holds the file length in bytes, not a packet index. It is sent as the image
            // size in copy resets and compared with the imageSize the watch reports.
            currentDfuFile.index = file.length().toInt()

            TogLogger.logDebug(
                TogPrivacy.N,
                "imageDfuSize : ${currentDfuFile.index}"
            )

            // Fills entries and chunkCount (the file's CRC32). If the metadata's CRC disagrees, it
            // sets ERROR and throws.
            splitFileIntoPackets(currentDfuFile)

            // Without a readable status the copy procedure is reset to get one
            var watchStatus = pollWatchStatus().getOrNull()
                ?: sendCopyReset(currentDfuFile.index, currentDfuFile.chunkCount).getOrThrow()

            // Low battery ends the call with a successful Result, but the state is LOW_POWER and
            // no transfer is launched.
            if (watchStatus.status == StatusCode.LOW_POWER) {
                (firebaseLogger as FirebaseAnalyticsRepository)
                    .logLowBatteryError(deviceName)
                setLowPower()
                return@runCatching
            }

            TogLogger.logDebug(
                TogPrivacy.N,
                "watchStatus ${watchStatus.status.name}, ${watchStatus.storedBytes}"
            )

            TogLogger.logDebug(
                TogPrivacy.N,
                "result status : ${watchStatus.status.name} imageCrc ${watchStatus.imageCrc.toUInt()} imageSize ${watchStatus.imageSize}"
            )

            // chunkCount holds the CRC32 bits as a signed Int. toUInt prints it as the unsigned
            // value.
            val currentFileCrc = currentDfuFile.chunkCount?.toUInt()

            TogLogger.logDebug(
                TogPrivacy.N,
                "currentDfuFile status : imageCrc $currentFileCrc imageSize ${currentDfuFile.index}"
            )

            resumeIndex = resolveResumeIndex(
                watchStatus,
                currentDfuFile
            )
        } catch (e: Exception) {
            // Only a failure other than cancellation makes the image resumable, which lets
            // resumeUpload retry it even before any packet count is known.
            if (e !is CancellationException) {
                resumable = true
            }

            TogLogger.logError(
                TogPrivacy.N,
                "dfu exception received",
                e
            )

            // The exception is rethrown after logging, and the outer runCatching turns it into a
            // failed Result.
            setError()

            throw e
        }

        if (currentImage == null) {
            return@runCatching
        }

        runCatching {
            retryCount = 0
            imageSize = -1
            // Not awaited: the transfer runs in scope while this call returns.
            uploadJob = scope.launch { upload(resumeIndex, deviceName, dfuType) }
        }.getOrThrow()
        // A launched transfer is no longer resumable through this flag; later retries rely on
        // packetNumber.
        resumable = false
    }

    /**
     * The offset is reused only when the watch holds the same CRC and size, and its stored bytes
     * are a whole number of packets of mtu - 6 bytes. For example, with an mtu of 247, 4820 stored
     * bytes (20 packets of 241) resume at 4820. 4821 stored bytes trigger a copy reset and a start
     * from 0.
     */
    suspend fun resolveResumeIndex(
        watchStatus: DfuStatusResponse,
        currentFile: DfuFileState
    ): Int {

        val restart = watchStatus.imageCrc != currentFile.chunkCount ||
                watchStatus.imageSize != currentFile.index ||
                (watchStatus.storedBytes % (BleConfig.mtu - 5 - 1)) != 0

        return if (!restart) {
            TogLogger.logDebug(
                TogPrivacy.N,
                "Dfu: Same image, continue from index ${watchStatus.storedBytes}"
            )
            watchStatus.storedBytes
        } else {
            TogLogger.logDebug(
                TogPrivacy.N,
                "Dfu: Different image, restart from 0"
            )
            // A failed reset throws out of this method, into uploadImage's catch.
            sendCopyReset(currentFile.index, currentFile.chunkCount).getOrThrow()
            0
        }
    }

    /**
     * Sends at most two status requests. It returns the first READY or LOW_POWER answer and
     * otherwise throws. A failed request ends it at once through getOrThrow.
     */
    @JvmName("pollWatchStatus")
    suspend fun pollWatchStatus(): Result<DfuStatusResponse> = runCatching<DfuStatusResponse> {

        var tries = 0
        while (tries < 2) {
            var watchStatus = DfuStatusResponse(reportStatus().getOrThrow())

            TogLogger.logDebug(
                TogPrivacy.N,
                "DFUWatch status result $watchStatus"
            )

            // The 50 ms pause also happens for LOW_POWER, before that status is returned.
            if (watchStatus.status != StatusCode.READY) delay(50L)

            tries++

            if (watchStatus.status == StatusCode.READY ||
                watchStatus.status == StatusCode.LOW_POWER
            ) return@runCatching watchStatus
        }

        TogLogger.logError(TogPrivacy.N, "DfuWatchStatus not ready after 2 try")
        throw Exception("DfuWatchStatus not ready after 2 try")
    }

    /**
     * Set when preparation fails with anything but cancellation. resumeUpload then retries even
     * though packetNumber is still 0.
     */
    private var resumable = false
    /**
     * Cleared at each upload start; nothing in this class sets it to true.
     */
    private var uploadBlocked = false

    /** Whether the upload is held back (an interrupted image is then not resumed). */
    val isUploadBlocked: Boolean
        get() = uploadBlocked

    private var statusJob: Job? = null

    /**
     * Both jobs are cancelled and started again on each upload. A previous transfer therefore
     * stops before a new image is read, and only one status collector listens at a time.
     */
    private fun launchUploadJobs(
        deviceName: String,
        firmwareHash: StateFlow<*>,
        batchId: StateFlow<*>,
        dfuType: DfuType,
    ) {

        uploadJob?.cancel()
        // The empty job stands in for the transfer until uploadImage launches the real one.
        uploadJob = scope.launch { }

        statusJob?.cancel()
        // The watch back after its install: ReconnectHandler moves the update on to the configuration, which ends it.
        statusJob = scope.launch {
            // Collecting a StateFlow never ends, so this job lives until the next launchUploadJobs
            // or until scope is cancelled. Only a value equal to true counts as connected.
            firmwareHash.collect { connected ->
                ReconnectHandler(dfuType, this@DfuUploader, deviceName).handle(connected == true)
                if (connected == true && _state.value == DfuState.CONFIGURATION_IN_PROGRESS) ConfigurationStarter(this@DfuUploader, deviceName).start()
            }
        }
    }

    /** The transfer from [resumeIndex] (bytes the watch holds): the segments left, then validation and install. */
    private suspend fun upload(resumeIndex: Int, deviceName: String, dfuType: DfuType) {
        // The resume offset goes to beginDfu as four bytes. The emitted values of
        // FirmwareFragmentSender are discarded by the empty collector.
        val image = currentImage ?: return
        if (beginDfu(deviceName, ByteUtils.intToBytes(resumeIndex))) {
            FirmwareFragmentSender(this, image.entries.size, image, deviceName, dfuType).invoke(FlowCollector { })
        }
    }

    /**
     * Each packet is one byte shorter than the data size (or mtu - 5), which leaves room for the
     * opcode that writeFirmwareSegment prepends. With an mtu of 247 and no splitter, packets are
     * 241 bytes, and the last one holds the remainder.
     */
    @Throws(IOException::class)
    private fun splitFileIntoPackets(file: DfuFileState) {

        val packets = mutableListOf<ByteArray>()
        val crc = CRC32()

        val packetSize = (packetConfig?.dataSize ?: (BleConfig.mtu - 5)) - 1

        try {
            FileInputStream(file.file).use { stream ->
                val withReplica = ByteArray(packetSize)

                while (true) {
                    // A read may return fewer bytes than the buffer holds. copyOfRange keeps just
                    // those bytes, so the reused buffer never leaks stale data into a packet.
                    val bytesRead = stream.read(withReplica)
                    if (bytesRead == -1) break

                    val packet = withReplica.copyOfRange(0, bytesRead)
                    crc.update(packet)
                    packets.add(packet)
                }
            }

            // CRC32 gives an unsigned 32-bit value in a Long. toInt keeps the same 32 bits as a
            // signed Int.
            file.chunkCount = crc.value.toInt()
        } catch (e: IOException) {
            TogLogger.logError(TogPrivacy.N, "Error when splitting DFU file : $e")
            throw e
        }

        // Entries are stored only after the whole file was read, so a read error leaves the
        // previous entries in place.
        file.entries = packets

        file.image?.let {
            // The metadata CRC is hex text. toLong(16).toInt() maps it to the same signed form, so
            // "FFFFFFFF" becomes -1, as does the file CRC with those bits.
            val expectedCrc = it.firmwareCrc.orEmpty().toLong(16).toInt()
            if (file.chunkCount == expectedCrc) {
                TogLogger.logInfo(
                    TogPrivacy.N,
                    "ONBTU_DFU_PHONE_FILE_VERIFICATION Success"
                )
            } else {
                val expected = it.firmwareCrc?.toLong(16)?.toInt()
                val actual = file.chunkCount
                val error = "File CRC $expected is different from the provided one $actual"

                TogLogger.logInfo(
                    TogPrivacy.N,
                    "ONBTU_DFU_PHONE_FILE_VERIFICATION Failure: $error"
                )
                TogLogger.logError(TogPrivacy.N, error)
                setError()
                throw IllegalStateException(error)
            }
        } ?: TogLogger.logWarn(TogPrivacy.N, "fileMetadata is null. Ignore Crc check")
    }

    /**
     * Writes the reset opcode plus four zero bytes without waiting for a status event. On a legacy
     * watch it fails as disconnected instead.
     */
    @JvmName("sendResetCopy")
    suspend fun sendResetCopy(): Result<Unit> {
        if (rethrowAsBleExceptionIfNeeded()) {
            return disconnectedFailure()
        }
        val data = byteArrayOf(DfuOpCodeCtrl.DFU_CTRL_RESET_COPY_PROCEDURE.opCode)
        val request = data + ByteUtils.intToBytes(0)
        return writeCharacteristic(request, false).map { }
    }

    /**
     * The watch has 5 s to answer with a status event.
     */
    @JvmName("reportStatus")
    suspend fun reportStatus(): Result<ByteArray> {
        return sendUartCommand(
            byteArrayOf(DfuOpCodeCtrl.DFU_CTRL_REPORT_STATUS.opCode),
            cmd = DfuOpCodeVal.DFU_EVENT_STATUS.opCode,
            decode = withAck,
            timeout = 5000L
        )
    }

    /**
     * Validation gets 10 s, twice the time of a status request.
     */
    @JvmName("validateImage")
    suspend fun validateImage(): Result<ByteArray> {
        return sendUartCommand(
            byteArrayOf(DfuOpCodeCtrl.DFU_CTRL_VALIDATE_IMAGE.opCode),
            cmd = DfuOpCodeVal.DFU_EVENT_VALIDATION_RESULT.opCode,
            decode = withAck,
            timeout = 10_000L
        )
    }

    /**
     * No timeout is passed, so sendUartCommand's default applies.
     */
    @JvmName("installImage")
    suspend fun installImage(): Result<ByteArray> {
        return sendUartCommand(
            byteArrayOf(DfuOpCodeCtrl.DFU_CTRL_INSTALL_IMAGE.opCode),
            cmd = DfuOpCodeVal.DFU_EVENT_INSTALLATION_STATUS.opCode,
            decode = withAck
        )
    }

    /**
     * The opcode byte plus one packet; a packet from splitFileIntoPackets keeps the total within
     * the data size.
     */
    suspend fun writeFirmwareSegment(data: ByteArray): Result<ByteArray> =
        writeCharacteristic(
            byteArrayOf(DfuOpCodeCtrl.DFU_CTRL_WRITE_FW_SEGMENT.opCode) + data,
            false,
            packetConfig
        )

    /**
     * The frame is the opcode, four bytes of image size, then four bytes of CRC when it is known:
     * 9 bytes, or 5 without a CRC. The watch's status event is returned, parsed.
     */
    @JvmName("sendCopyReset")
    suspend fun sendCopyReset(
        imageIndex: Int,
        imageCrc: Int?
    ): Result<DfuStatusResponse> = runCatching {
        val data = byteArrayOf(DfuOpCodeCtrl.DFU_CTRL_RESET_COPY_PROCEDURE.opCode) +
                ByteUtils.intToBytes(imageIndex) +
                if (imageCrc == null) byteArrayOf()
                else ByteUtils.intToBytes(imageCrc)

        val response = sendUartCommand(
            data,
            cmd = DfuOpCodeVal.DFU_EVENT_STATUS.opCode,
            decode = withAck
        )
        DfuStatusResponse(response.getOrThrow())
    }

    /** Static forms of the calls, for the Java continuations that name them so. */
    companion object {
        @JvmStatic suspend fun beginDfu(uploader: DfuUploader, deviceName: String, imageSizeBytes: ByteArray): Boolean =
            uploader.beginDfu(deviceName, imageSizeBytes)

        suspend fun validateAndInstall(dfuType: DfuType, uploader: DfuUploader, customServiceWatchHash: String?) =
            uploader.validateAndInstall(dfuType, customServiceWatchHash)
    }

    /**
     * Called with the resume offset; returns true when the segments may be sent. It refuses in
     * READY or FINISHED, and ends with ERROR or LOW_POWER when the watch does not answer or is low
     * on power.
     */
    suspend fun beginDfu(deviceName: String, imageSizeBytes: ByteArray): Boolean {
        retryCount = 0

        if (_state.value == DfuState.READY || _state.value == DfuState.FINISHED) {
            TogLogger.logDebug(
                TogPrivacy.N,
                "The watch is not initialised for a dfu. Please try again later"
            )
            return false
        }

        TogLogger.logDebug(TogPrivacy.N, "Begin")
        _state.value = DfuState.TRANSFERRING
        // Only the last four bytes are read, so longer arrays are accepted, and arrays shorter
        // than four bytes throw.
        imageSize =
            ByteUtils.bytesToInt(imageSizeBytes.copyOfRange(
                imageSizeBytes.size - 4,
                imageSizeBytes.size
            ))

        // upload passes the resume offset here, so the 4 s wait happens only when a transfer
        // continues past byte 0.
        if (imageSize != 0) {
            delay(4000L)
            TogLogger.logDebug(TogPrivacy.N, "Begin after delay")
        }

        // DISCONNECTED is never set in this class; it comes through the public state flow.
        if (_state.value == DfuState.DISCONNECTED) {
            TogLogger.logDebug(TogPrivacy.N, "Watch disconnected during init upload")
            return false
        }

        // pollWatchStatus always returns a Result, so null here means both 3 s attempts timed out.
        // A failed Result is rethrown at the next getOrThrow.
        val watchStatus = runWithTimeout(3.seconds, 2) { pollWatchStatus() }

        if (watchStatus == null) {
            setError()
            return false
        }

        val status = watchStatus.getOrThrow()

        if (status.status == StatusCode.LOW_POWER) {
            (firebaseLogger as FirebaseAnalyticsRepository)
                .logLowBatteryError(deviceName)
            setLowPower()
            return false
        }

        TogLogger.logDebug(TogPrivacy.N, "Start upload")
        // Counted with mtu - 6 bytes per packet, like resolveResumeIndex, whatever splitter the
        // upload used.
        packetNumber = imageSize / (BleConfig.mtu - 5 - 1)
        TogLogger.logDebug(TogPrivacy.N, "packet number = $packetNumber")

        return true
    }

    /**
     * A validation code other than success sends a copy reset, sets ERROR and returns success. A
     * failed request returns failure. After success, there is a 1 s pause and then the install.
     * Customer-service updates finish here, and others wait for reconnection.
     */
    private suspend fun validateAndInstall(
        dfuType: DfuType,
        customServiceWatchHash: String?
    ): Result<Unit> = runCatching<Unit> {

        // Zeroed so that resumeUpload no longer sees a transfer in flight.
        packetNumber = 0
        _state.value = DfuState.VERIFYING
        TogLogger.logInfo(
            TogPrivacy.N,
            "ONBTU_DFU_WATCH_FILE_VALIDATION"
        )

        val validateResult = validateImage()

        validateResult.exceptionOrNull()?.let {
            TogLogger.logInfo(
                TogPrivacy.N,
                "ONBTU_DFU_WATCH_FILE_VALIDATION Failure " + it.message
            )
            TogLogger.logError(
                TogPrivacy.N,
                "validateImage failed",
                it
            )
            setError()
            throw it
        }

        val validateResponse: ByteArray = validateResult.getOrThrow()
        // The result code is read from byte 1, so a response shorter than two bytes throws.
        val validation = DfuValidationResult.fromCode(validateResponse[1])

        when (validation) {

            DfuValidationResult.DFU_VALIDATION_SUCCESS -> {
                TogLogger.logInfo(
                    TogPrivacy.N,
                    "ONBTU_DFU_WATCH_FILE_VALIDATION Success"
                )

                // The update falls through to the install step below, which finishes a customer-service update.
                if (dfuType != DfuType.CUSTOMER_SERVICE) {
                    _state.value = DfuState.WAITING_FOR_RECONNECTION
                }
            }

            else -> {
                TogLogger.logInfo(
                    TogPrivacy.N,
                    "ONBTU_DFU_WATCH_FILE_VALIDATION Failure " + validation.name
                )

                // The reset clears the watch's copy of the rejected image; its own Result is
                // ignored.
                currentImage?.let { image ->
                    sendCopyReset(
                        image.index,
                        image.chunkCount
                    )
                }
                setError()
                return@runCatching
            }
        }

        // Lets other coroutines run, such as state collectors, before the pause and the install.
        yield()
        delay(1000L)

        TogLogger.logInfo(
            TogPrivacy.N,
            "ONBTU_DFU_FLASHING_START"
        )

        val installResult = installImage()

        installResult.exceptionOrNull()?.let {
            TogLogger.logError(
                TogPrivacy.N,
                "installImage failed",
                it
            )
            // ERROR is set, then getOrThrow below rethrows the same failure.
            setError()
        }

        val installResponse: ByteArray = installResult.getOrThrow()
        // The install result code is also read from byte 1.
        val installation = DfuInstallationResult.fromCode(installResponse[1])

        when (installation) {
            DfuInstallationResult.DFU_INSTALLATION_ACCEPTED -> {
                TogLogger.logInfo(
                    TogPrivacy.N,
                    "ONBTU_DFU_FLASHING_START Success"
                )

                if (dfuType == DfuType.CUSTOMER_SERVICE) {
                    finishDfu(
                        customServiceWatchHash
                    )
                } else {
                    _state.value = DfuState.WAITING_FOR_RECONNECTION
                }

                delay(1000L)
            }

            else -> {
                TogLogger.logInfo(
                    TogPrivacy.N,
                    "ONBTU_DFU_FLASHING_START Failure " + installation.name
                )

                // The certificate error event is logged only when a hash was given.
                customServiceWatchHash?.let {
                    (firebaseLogger as FirebaseAnalyticsRepository)
                        .logWatchEventByHash(
                            eventName = "watch_update_error",
                            serialNumber = it,
                            params = mapOf("error_type" to "certificate")
                        )
                }

                currentImage?.let { image ->
                    sendCopyReset(
                        image.index,
                        image.chunkCount
                    )
                }
                setError()
            }
        }
    }

    /**
     * Ends a successful update. It logs the completion event when a hash is given, holds FINISHED
     * and then sets READY, even if the state changed during the wait.
     */
    suspend fun finishDfu(customServiceWatchHash: String?) {
        customServiceWatchHash?.let {
            (firebaseLogger as FirebaseAnalyticsRepository)
                .logWatchEventByHash(
                    eventName = "watch_update_completed",
                    serialNumber = it,
                    params = emptyMap()
                )
        }

        _state.value = DfuState.FINISHED
        TogLogger.logDebug(TogPrivacy.N, "The dfu is finished.")
        // The state stays FINISHED for 3 seconds before returning to READY. During that time
        // beginDfu refuses to start.
        // Called from the upload itself (a customer-service install), the upload is not cancelled:
        // it ends on its own once this returns.
        if (uploadJob != currentCoroutineContext()[Job]) {
            uploadJob?.cancel()
        }

        delay(3_000L)
        TogLogger.logDebug(TogPrivacy.N, "DFU: we are ready again.")
        _state.value = DfuState.READY
    }

    /**
     * DISCONNECTED stays in place; any other state, LOW_POWER included, becomes ERROR.
     */
    fun setError() {
        if (_state.value != DfuState.DISCONNECTED) {
            _state.value = DfuState.ERROR
        }
    }

    /**
     * Like setError, DISCONNECTED is kept and any other state becomes LOW_POWER.
     */
    fun setLowPower() {
        if (_state.value != DfuState.DISCONNECTED) {
            _state.value = DfuState.LOW_POWER
        }
    }

    /**
     * Returns the current state without acting when there is no image, when nothing was
     * transferred and the image is not resumable, or when the upload is blocked. Otherwise it runs
     * startUpload again, and the state returned is the one read right after the new transfer was
     * launched.
     */
    @JvmName("resumeUpload")
    suspend fun resumeUpload(
        deviceName: String,
        firmwareHash: StateFlow<*>,
        batchId: StateFlow<*>
    ): Result<DfuState> = runCatching<DfuState> {

        if (rethrowAsBleExceptionIfNeeded()) {
            throw BleException()
        }

        val file = currentImage?.file
        if (
            file == null ||
            (packetNumber <= 0 && !resumable) ||
            uploadBlocked
        ) {
            return@runCatching _state.value
        }

        TogLogger.logDebug(TogPrivacy.N, "Resume upload")

        // The retry uses default packet sizes (null splitter) and DfuType.DEFAULT, whatever the
        // first attempt used.
        startUpload(
            firmwareFile = currentImage?.image,
            dfuSplitter = null,
            dfuType = DfuType.DEFAULT,
            file = file,
            deviceName = deviceName,
            firmwareHash = firmwareHash,
            batchId = batchId
        ).exceptionOrNull()?.let {
            TogLogger.logError(TogPrivacy.N, "startUpload failed", it)
            // ERROR is set here as well as inside uploadImage, since startUpload can also fail
            // before reaching it, for example on a legacy watch.
            setError()
        }

        _state.value
    }
}
