/*
 * Uploads files to a watch over the BLOB BLE service and publishes the upload's progress and state
 * as flows. In the chunked path, prepareTransfer records the file in currentTransfer and launches
 * startTransfer and then processTransfer. processTransfer checks the watch's status, caches and
 * splits the file, and launches the fragment-writing loop; the loop ends in onUploadFinished,
 * which validates the file and resets the state. In the message path, transferFileSafely and
 * transferFile take one BlobPayload, and writeFile sends it in 222-byte messages, advancing the
 * payload's offset. cancelTransfer stops either job and sends a cancel, unless an earlier
 * validation succeeded.
 */
package app.alletro

import android.content.Context
import app.ble.common.BleConfig
import errors.BleException
import app.ble.device.BleMessenger
import app.ble.device.BleMessageSender
import app.ble.device.SessionData
import app.viewmodel.coroutines.BlobValidationStatus
import app.viewmodel.coroutines.BlobWatchStatus
import io.bytes.ByteChunkBuffer
import com.fenbetia.tissotble.bleservice.common.BleClientServiceType
import com.fenbetia.tissotble.models.BlobValidationStatus.StatusCode
import com.fenbetia.tissotble.worker.blob.BlobOpCodeCtrl
import com.fenbetia.tissotble.worker.blob.BlobOpCodeVal
import com.fenbetia.tissotble.worker.blob.BlobStorageStatus
import com.fenbetia.tissotble.worker.blob.AlleTroFileTypes
import com.fenbetia.tissotble.worker.blob.AlleTroWatchStates
import app.alletro.AlleTroWorker.AlleTroState
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import app.logging.TogLogger
import app.watchlog.FileSystemMessages
import protobufModel.MessageV10.MessageV1_0
import transfer.BlobTransferInfo
import bytes.ByteUtils
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.nio.file.Files
import java.nio.file.Paths
import java.nio.file.StandardCopyOption
import java.util.Calendar
import kotlin.coroutines.cancellation.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * A new chunked transfer replaces currentTransfer and cancels the previous transfer's jobs,
 * because both paths share this instance's fields.
 */
class AlleTroWorker(
    fenbetiaDevice: SessionData,
    private val context: Context,
    bleManager: BleMessenger,
    scope: CoroutineScope,
) :
    BleMessageSender(bleManager, context, BleClientServiceType.BLOB) {

    @JvmField
    internal val device = fenbetiaDevice

    internal val scope: CoroutineScope = scope
    /**
     * Only cancelled here, in onUploadFinished.
     */
    internal var blobJob: Job? = null
    /**
     * Counts consecutive failed fragment writes. It is reset in startTransfer and again before the
     * write loop, and it is passed through retryWriteFragment after each failure.
     */
    private var retryCount = 0
    /**
     * Set to fileSize / (mtu - 6) by integer division and reset to 0 in onUploadFinished. For
     * example, with mtu 247 and a 10000-byte file it is 41, so a final partial chunk of 119 bytes
     * is not counted.
     */
    internal var packetCount = 0

    //  Have we written a file which doesn't need to be canceled?
    private var cancelPending = false

    /**
     * Runs the fragment write loop. processTransfer cancels any previous loop before starting a
     * new one, and cancelTransfer cancels it too.
     */
    private var transferJob: Job? = null
    /**
     * Runs startTransfer followed by processTransfer. Each prepareTransfer call and each
     * cancelTransfer call cancels it.
     */
    private var uploadJob: Job? = null
    /**
     * Set by prepareTransfer, filled with chunks and size in processTransfer, and set back to null
     * at the end of onUploadFinished.
     */
    internal var currentTransfer: BlobTransferInfo? = null
    /**
     * A value of -1 means unset. startTransfer sets it from the last four bytes of the file
     * content, and processTransfer resets it to -1 before launching the loop.
     */
    private var fileSize: Int = -1

    /**
     * writeFile sets it to the percentage of bytes sent before the current chunk, and
     * prepareTransfer resets it to 0.
     */
    internal val progressFlow: MutableStateFlow<Int> = MutableStateFlow(0)
    val progress = progressFlow
    @JvmField
    internal val transferStateFlow: MutableStateFlow<AlleTroState> =
        MutableStateFlow(AlleTroState.READY)
    val transferState = transferStateFlow
    /**
     * Always true, and passed to every sendUartCommand call in this class.
     */
    private val responseExpected = true

    /**
     * State of the file transfer (fonts, GPS assistance) to the watch, as the app shows it.
     */
    enum class AlleTroState {
        /**
         * Set after the 2-second FINISHED pause, and by transferFile when fileStateFlow is
         * currently true.
         */
        READY,
        /**
         * Set by prepareTransfer before its job starts.
         */
        INITIALIZING,
        /**
         * Set by startTransfer.
         */
        TRANSFERRING,
        BUSY,
        /**
         * Held for 2 seconds by onUploadFinished and by cancelTransfer before they return to
         * READY.
         */
        FINISHED,
        /**
         * Set on any status, readiness or retry failure, and read by the write loop to stop.
         */
        ERROR,
        DISCONNECTED,
        LOW_POWER,
    }

    companion object {
        // Maps the raw status reported by the watch to a transfer state
        fun toWatchState(
            watchState: Byte, startAddress: Int,
            fileSize: Int, bytesReceived: Int,
        ): AlleTroWatchStates {
            // The branches are checked in order. Any non-zero startAddress ends in STATE_UNKNOWN,
            // unless the status byte is BUSY_DFU_ONGOING, which matches regardless of the other
            // fields.
            val watchStateFinal = when {
                // An invalid status with all three counters at zero.
                watchState == BlobStorageStatus.INVALID_STATE.identifier && startAddress == 0 && fileSize == 0 && bytesReceived == 0 -> {
                    AlleTroWatchStates.STATE_FR_OR_CANCELLING
                }

                // An invalid status where a size is announced but no bytes have arrived yet.
                watchState == BlobStorageStatus.INVALID_STATE.identifier && startAddress == 0 && fileSize != 0 && bytesReceived == 0 -> {
                    AlleTroWatchStates.STATE_PREPARING_TRANSFER
                }

                // A successful status with a non-zero size. For example, fileSize 1000 with
                // bytesReceived 400 gives ongoing, and 1000 with 1000 gives complete.
                watchState == BlobStorageStatus.SUCCESS.identifier && startAddress == 0 && fileSize != 0 -> {
                    if (fileSize != bytesReceived) {
                        AlleTroWatchStates.STATE_TRANSFER_ONGOING
                    } else {
                        AlleTroWatchStates.STATE_TRANSFER_COMPLETE
                    }
                }

                // A successful status with every counter at zero.
                watchState == BlobStorageStatus.SUCCESS.identifier && startAddress == 0 && fileSize == 0 && bytesReceived == 0 -> {
                    AlleTroWatchStates.STATE_CANCELLED
                }

                watchState == BlobStorageStatus.BUSY_DFU_ONGOING.identifier -> {
                    AlleTroWatchStates.STATE_DFU_ONGOING
                }

                else -> AlleTroWatchStates.STATE_UNKNOWN
            }
            // Only an unrecognised combination logs all four raw values.
            if (watchStateFinal == AlleTroWatchStates.STATE_UNKNOWN) {
                TogLogger.logError(
                    TogPrivacy.N,
                    "watchState=$watchState - startAddress=$startAddress - fileSize=$fileSize - bytesReceived=$bytesReceived",
                )
            } else {
                TogLogger.logDebug(TogPrivacy.N, "watchState=$watchStateFinal")
            }
            return watchStateFinal
        }
    }

    /**
     * collect on a StateFlow never completes, so every state change is logged until scope is
     * cancelled.
     */
    init {
        this.scope.launch {
            transferStateFlow.collect { state ->
                TogLogger.logDebug(TogPrivacy.N, "Blob transfer state $state")
            }
        }
    }

    /**
     * Forwards to sendMessage with chunkOp as its second argument and status as its third, in that
     * order, with a default time of 5000.
     */
    @JvmName("sendMessage2")
    suspend fun sendMessage2(message: MessageV1_0, status: Boolean = true, chunkOp: Boolean = true, time: Long = 5000) =
        sendMessage(message, chunkOp, status, time)

    /**
     * The last four bytes of fileContent are read as the file size. Content shorter than four
     * bytes makes copyOfRange throw inside the caller's job.
     */
    suspend fun startTransfer(fileContent: ByteArray): Boolean {
        retryCount = 0
        TogLogger.logDebug(TogPrivacy.N, "Begin transfer blob file")
        transferStateFlow.value = AlleTroState.TRANSFERRING
        val fileSizeBytes = fileContent.copyOfRange(fileContent.size - 4, fileContent.size)
        fileSize = ByteUtils.toInt(fileSizeBytes)
        val watchStatus = ByteUtils.retryWithTimeout(2.toDuration(DurationUnit.SECONDS), 5) {
            getStatus().getOrNull()
        }

        // A null result from the retried getStatus calls ends the attempt with ERROR.
        if (watchStatus == null) {
            TogLogger.logError(TogPrivacy.N, "watchStatus == null")
            transferStateFlow.value = AlleTroState.ERROR
            return false
        }

        val watchState =
            toWatchState(
                watchState = watchStatus.statusCode.value,
                startAddress = watchStatus.startAddress,
                fileSize = watchStatus.fileSize,
                bytesReceived = watchStatus.bytesReceived,
            )
        // Only an unrecognised status is rejected here. Readiness is checked later, in
        // processTransfer.
        if (watchState == AlleTroWatchStates.STATE_UNKNOWN) {
            TogLogger.logError(TogPrivacy.N, "watchState == AlleTroWatchStates.STATE_UNKNOWN")
            transferStateFlow.value = AlleTroState.ERROR
            return false
        }
        TogLogger.logDebug(TogPrivacy.N, "Start upload")
        // The divisor mtu - 6 is the same chunk length that processTransfer uses.
        packetCount = fileSize / (BleConfig.mtu - 5 - 1)

        TogLogger.logDebug(TogPrivacy.N, "packet number = $packetCount")
        return true
    }

    // Waits 5 s before each retry, gives up once 10 retries are reached
    suspend fun retryWriteFragment(retry: Int): Int {
        var retryFinal = retry
        if (retryFinal >= 10) {
            transferStateFlow.value = AlleTroState.ERROR
            TogLogger.logError(TogPrivacy.N, "Error writeBlobFragment after 10 retry ABORT")
        } else {
            retryFinal++
            delay(5000)
            TogLogger.logError(TogPrivacy.N, "Error send package blob, try $retryFinal / 10")
        }
        return retryFinal
    }

    /**
     * runCatching catches every Throwable. A failed transferFile result, rethrown by getOrThrow,
     * therefore comes back as a failed Result. The uploadChunks lambda hands payload to
     * transferFile and reports success, and writeFile performs the actual write.
     */
    @JvmName("transferFileSafely")
    suspend fun transferFileSafely(fileStateFlow: StateFlow<Boolean>, payload: BlobPayload): Result<Unit> {
        return runCatching<Unit> {
            transferFile(
                fileStateFlow,
                { onPayload ->
                    onPayload(payload)
                    true
                },
                { writeFile(it) },
            ).getOrThrow()
        }
    }

    // This is where the fragment upload occurs
    @Throws(IOException::class)
    suspend fun processTransfer(fileStateFlow: StateFlow<Boolean>) {
        // onFailure and onSuccess are inline, so this return and the later returns leave
        // processTransfer itself.
        getStatus().onFailure {
            TogLogger.logError(TogPrivacy.N, "Error status transfer $it")
            transferStateFlow.value = AlleTroState.ERROR
            return
        }.onSuccess { watchStatus ->
            val transferringFileType = currentTransfer?.fileType
            // A mismatched file type only triggers a cancel, and processing continues with the
            // fresh status checks below.
            if (transferringFileType != null && watchStatus.fileCode.value != transferringFileType.identifier) {
                TogLogger.logDebug(TogPrivacy.N, "Cancel previous file transfer, file type is different of the one of the watch")
                sendCancel()
            }

            val watchState =
                toWatchState(
                    watchState = watchStatus.statusCode.value,
                    startAddress = watchStatus.startAddress,
                    fileSize = watchStatus.fileSize,
                    bytesReceived = watchStatus.bytesReceived,
                )
            // Any state that isReadyForTransferring rejects ends with a cancel and ERROR.
            if (!watchState.isReadyForTransferring()) {
                sendCancel()
                TogLogger.logError(TogPrivacy.N, "Error status transfer ${watchState.name}")
                transferStateFlow.value = AlleTroState.ERROR
                return
            }
            // The number of bytes the watch reports having already received, used below as the
            // resume offset.
            val currentIndex: Int = watchStatus.bytesReceived

            // Copy the transferring file in a local dir
            val file = currentTransfer?.file
            val fileType = currentTransfer?.fileType
            val name = currentTransfer?.name
            // The file is copied to cacheDir/blob/<name>/<fileType.name>.bin, and every other
            // regular file in that folder is deleted. Only this type's copy is kept, which is the
            // copy transferExistingFiles looks for.
            try {
                if (file != null && fileType != null && name != null) {
                    val targetFile =
                        File("${context.cacheDir}/blob/${name}/${fileType.name}.bin")
                    targetFile.parentFile?.let {
                        it.mkdirs()
                        Files.copy(file.toPath(), targetFile.toPath(), StandardCopyOption.REPLACE_EXISTING)
                    }
                    val files = File("${context.cacheDir}/blob/${name}").listFiles()
                    files?.let {
                        for (f in files) {
                            if (!f.isDirectory && !(f.toPath().fileName.fileName?.toString() ?: "")
                                    .endsWith("${fileType.name}.bin")
                            ) {
                                if (!f.delete()) {
                                    TogLogger.logDebug(TogPrivacy.N, "Unable to delete ${f.toPath().fileName}")
                                }
                            }
                        }
                    }
                }
            } catch (e: IOException) {
                // A copy failure is only logged, and the upload goes on from the original file.
                TogLogger.logError(TogPrivacy.N, "Error when copying Blob file : $e")
            }

            // Split the transferring file in chunkInts
            val chunksInt: MutableList<ByteArray> = mutableListOf()
            // Each chunk is mtu - 6 bytes, and writeBlobFragment adds one opcode byte in front of
            // it. For example, mtu 247 gives 241-byte chunks.
            val lenght = BleConfig.mtu - 5 - 1
            try {
                // Each chunk holds exactly what one read call returned, trimmed to bytesRead.
                FileInputStream(currentTransfer?.file).use { inputStream ->
                    val buffer = ByteArray(lenght)
                    var bytesRead: Int
                    while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                        val copy = buffer.copyOfRange(0, bytesRead)
                        chunksInt.add(copy)
                    }
                }
            } catch (e: IOException) {
                // A read failure is rethrown, as declared by @Throws, and no chunks are stored.
                TogLogger.logError(TogPrivacy.N, "Error when splitting Blob file : $e")
                throw e
            }

            // The size is taken from the file's length, or 0 when there is no file.
            currentTransfer?.let {
                it.chunks = chunksInt
                it.size = it.file?.length()?.toInt() ?: 0
            }

            // Get start index
            val startIndex =
                if (currentTransfer == null ||
                    watchStatus.fileSize != currentTransfer!!.size || currentIndex % lenght != 0
                ) {
                    TogLogger.logDebug(TogPrivacy.N, "Blob: Different file from the watch, process will restart from 0")
                    0
                } else {
                    TogLogger.logDebug(TogPrivacy.N, "Blob: Same file from the watch, continue from index $currentIndex - $watchStatus")
                    currentIndex
                }

            // Only a fresh start sends START_FILE_TRANSFER through isReadyForTransfer. A resumed
            // upload goes straight to writing fragments.
            if (startIndex <= 0) {
                val isReadyForTransfer = isReadyForTransfer()
                if (!isReadyForTransfer) {
                    sendCancel()
                    TogLogger.logError(TogPrivacy.N, "Error start transfer not ready ${watchState.name}")
                    transferStateFlow.value = AlleTroState.ERROR
                    return
                }
            }
            retryCount = 0
            fileSize = -1
            transferJob?.cancel()
            // The loop runs in scope, so processTransfer returns before the upload finishes.
            transferJob = scope.launch {
                val chunks = currentTransfer?.chunks ?: return@launch
                var index = startIndex / lenght
                // A failed write leaves index unchanged, so the same chunk is retried after the
                // delay. Only a complete pass reaches onUploadFinished.
                while (index < chunks.size) {
                    if (writeBlobFragment(chunks[index]).isSuccess) {
                        index++
                    } else {
                        retryCount = retryWriteFragment(retryCount)
                        if (transferStateFlow.value == AlleTroState.ERROR) return@launch
                    }
                }
                onUploadFinished()
            }

            return
        }
    }

    @JvmName("writeBlobFragment")
    suspend fun writeBlobFragment(chunk: ByteArray): Result<*> {
        // Each frame is the one-byte BLOB_WRITE_FRAGMENT opcode followed by the chunk, written
        // with false as the second argument.
        val startMarker: ByteArray = byteArrayOf(
            BlobOpCodeCtrl.BLOB_WRITE_FRAGMENT.opCode
        )
        var fullBlobFragment = byteArrayOf()
        fullBlobFragment += startMarker + chunk
        return writeCharacteristic(fullBlobFragment, false)
    }

    /** Goes on with the transfer of [payload] from its offset: the file transfer flow's name for [writeFile]. */
    internal suspend fun continueTransfer(payload: BlobPayload): Result<Boolean> = writeFile(payload)

    /** Sends an ERASE request ([message]) and waits for the watch's answer, as the font upload does. */
    internal suspend fun eraseFile(message: MessageV1_0, withAck: Boolean) = sendRequest(message, withAck, 0)

    /**
     * The offset lives in payload and moves forward only after a chunk is sent. A failed or
     * cancelled call therefore leaves the offset at the chunk that failed, and continueTransfer
     * resumes from there.
     */
    private suspend fun writeFile(payload: BlobPayload): Result<Boolean> {
        try {
            TogLogger.logInfo(TogPrivacy.N, "writeTheFile ${payload.name}")
            val msgV1Chunk = 222

            val startTime = Calendar.getInstance().timeInMillis
            val fileLength = payload.data.size
            while (payload.offset < fileLength) {
                // For example, 500 bytes from offset 0 go out as 0–222, 222–444 and 444–500, with
                // progress values 0, 44 and 88.
                val endOffset = minOf(payload.offset + msgV1Chunk, fileLength)
                val chunk = payload.data.copyOfRange(payload.offset, endOffset)
                sendMessage2(
                    FileSystemMessages.buildChunkTransfer(payload.offset, chunk), false, false
                ).exceptionOrNull()?.let { e ->
                    TogLogger.logError(
                        TogPrivacy.N,
                        "UART ERROR sendMessageV1 failed ${payload.offset} $endOffset",
                        e
                    )
                    // The first failed send stops the loop and returns its error without changing
                    // transferState.
                    return Result.failure(e)
                }
                val progress = payload.offset * 100 / fileLength
                progressFlow.value = progress
                TogLogger.logDebug(
                    TogPrivacy.N,
                    "UART Uploading ${payload.name} progress ${progressFlow.value}%"
                )
                payload.offset = endOffset
                yield() // Allow other coroutines to run between iterations
            }
            val durationFinal = Calendar.getInstance().timeInMillis - startTime
            TogLogger.logInfo(
                TogPrivacy.N,
                "Successfully written $fileLength bytes in $durationFinal ms"
            )

            return Result.success(true)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            return Result.failure(e)
        }
    }

    @JvmName("transferExistingFiles")
    suspend fun transferExistingFiles(
        appName: String,
        fileStateFlow: StateFlow<Boolean>,
    ): Result<AlleTroState> = runCatching {
        // Legacy firmware makes the whole call return a failed Result.
        if (isLegacyProtocol()) {
            throw BleException()
        }
        // The loop looks for each type's cached copy under the name produced by fileType's
        // toString. prepareTransfer cancels the previous uploadJob, so each call here replaces the
        // job that the one before it launched.
        for (fileType in AlleTroFileTypes.entries) {
            val filePath = "${context.cacheDir}/blob/${appName}/${fileType}.bin"
            val path = Paths.get(filePath)
            if (Files.exists(path)) {
                prepareTransfer(appName, filePath, fileType, fileStateFlow)
            }
        }
        // Returns whatever the state is after the last launch, not the outcome of the uploads.
        transferStateFlow.value
    }

    /**
     * Returns as soon as the job is launched, normally with INITIALIZING. A missing or unreadable
     * file throws inside the job, not into this Result.
     */
    internal suspend fun prepareTransfer(
        name: String,
        filePath: String,
        fileType: AlleTroFileTypes,
        fileStateFlow: StateFlow<Boolean>,
    ): Result<AlleTroState> = runCatching {
        if (isLegacyProtocol()) {
            throw BleException()
        }
        val file = File(filePath)
        currentTransfer = BlobTransferInfo(
            name = name,
            file = file,
            fileType = fileType,
        )
        transferStateFlow.value = AlleTroState.INITIALIZING
        progressFlow.value = 0
        // Reset cancel state
        cancelPending = false
        // Cancelling the previous job first keeps two start or process sequences from running
        // against the same currentTransfer.
        uploadJob?.cancel()
        uploadJob = scope.launch {
            // processTransfer runs only if startTransfer found a known watch state.
            if (startTransfer(file.readBytes())) {
                processTransfer(fileStateFlow)
            }
        }
        transferStateFlow.value
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    internal suspend fun transferFile(
        fileStateFlow: StateFlow<Boolean>,
        uploadChunks: suspend ((BlobPayload) -> Unit) -> Boolean,
        writePayload: suspend (BlobPayload) -> Result<Boolean>,
    ): Result<Boolean> {
        var fileToWrite: BlobPayload? = null
        // A StateFlow always holds a value, so first() completes with the result computed for the
        // current value, whatever that value is. mapLatest cancels an unfinished uploadChunks call
        // if a new value arrives first.
        val allChunksSent = fileStateFlow
            .mapLatest {
                runCatching {
                    uploadChunks { payload -> fileToWrite = payload }
                }
            }
            .catch { emit(Result.failure(it)) }
            .first()
        // A failed result sets ERROR before getOrThrow rethrows it on the next step. A false
        // result throws IllegalStateException instead.
        if (allChunksSent.exceptionOrNull() != null) {
            transferStateFlow.value = AlleTroState.ERROR
        }
        if (!allChunksSent.getOrThrow()) throw IllegalStateException("Error during a file transfer received from the watch")

        // If uploadChunks never handed over a payload, the result stays a failure carrying
        // NullPointerException.
        var result: Result<Boolean> = Result.failure(NullPointerException("fileToWrite is null"))
        fileToWrite?.let { result = writePayload(it) }
        // The state returns to READY only when fileStateFlow is currently true.
        if (fileStateFlow.value) transferStateFlow.value = AlleTroState.READY
        return result
    }

    suspend fun cancelTransfer() {
        // On legacy firmware nothing is cancelled and the state is left unchanged.
        if (isLegacyProtocol()) {
            TogLogger.logWarn(TogPrivacy.N, "AlleTroWorker: unsupported firmware version")
            return
        }
        // The jobs are stopped before the temporary files are cleared and the cancel command is
        // sent, so no fragment is written after the cancel.
        transferJob?.cancel()
        uploadJob?.cancel()

        // This runs while currentTransfer is still set, because clearTempFiles needs its name.
        // cancelTransfer never clears currentTransfer.
        clearTempFiles()

        // Have we written a file to blob?
        if (cancelPending) {
            TogLogger.logDebug(TogPrivacy.N, "Blob Transfer cancellation not needed !")
            cancelPending = false
        } else {
            // The outcome of sendCancel is only logged, and the state change below happens either
            // way.
            sendCancel().onSuccess {
                TogLogger.logDebug(TogPrivacy.N, "Blob Transfer cancellation success !")
            }.onFailure {
                TogLogger.logDebug(TogPrivacy.N, "Blob Transfer cancellation error !")
            }
        }

        transferStateFlow.value = AlleTroState.FINISHED
        delay(2_000)
        transferStateFlow.value = AlleTroState.READY
    }

    @JvmName("validateFile")
    suspend fun validateFile(fileType: Byte): Result<BlobValidationStatus> = runCatching {
        // The message is two bytes: the BLOB_VALIDATE_FILE opcode and the file type, with
        // BLOB_TRANSFER_COMPLETE passed as the expected reply opcode.
        val message = ByteArray(2)
        message[0] = BlobOpCodeCtrl.BLOB_VALIDATE_FILE.opCode
        message[1] = fileType
        BlobValidationStatus(
            sendUartCommand(
                message,
                BlobOpCodeVal.BLOB_TRANSFER_COMPLETE.opCode,
                responseExpected,
                30_000L,
            ).getOrThrow()
        )
    }

    /**
     * Deletes the regular files in cacheDir/blob/<name> but keeps subdirectories and the folder
     * itself. It does nothing when there is no current name, and any exception is only logged.
     */
    private fun clearTempFiles() {
        // Clear blob folder
        try {
            val name = currentTransfer?.name
            if (name != null) {
                val files = File("${context.cacheDir}/blob/${name}").listFiles()
                files?.let {
                    for (f in files) {
                        if (!f.isDirectory && !f.delete()) {
                            TogLogger.logDebug(TogPrivacy.N, "Unable to delete ${f.toPath().fileName}")
                        }
                    }
                }
            }
        } catch (e: Exception) {
            TogLogger.logError(TogPrivacy.N, "Error during blob temp directory deletion : ${e.message}")
        }
    }

    @JvmName("getStatus")
    suspend fun getStatus(): Result<BlobWatchStatus> = runCatching {
        if (isLegacyProtocol()) {
            throw BleException()
        }
        val message = ByteArray(1)
        message[0] = BlobOpCodeCtrl.BLOB_GET_STATUS.opCode
        BlobWatchStatus(
            sendUartCommand(
                message,
                BlobOpCodeVal.BLOB_TRANSFER_STATUS.opCode,
                responseExpected,
                30_000L,
            ).getOrThrow()
        )
    }

    suspend fun getWatchState(): AlleTroWatchStates? {
        getStatus().onFailure {
            return null
        }.onSuccess { watchStatus ->
            return toWatchState(
                watchState = watchStatus.statusCode.value,
                startAddress = watchStatus.startAddress,
                fileSize = watchStatus.fileSize,
                bytesReceived = watchStatus.bytesReceived,
            )
        }
        // Required because the other returns sit inside lambdas; one of them always returns first.
        return null
    }

    /**
     * Returns false when there is no currentTransfer or the start request fails. Otherwise it
     * answers whether the watch's reply to START_FILE_TRANSFER is a ready state.
     */
    suspend fun isReadyForTransfer(): Boolean {
        val transfer = currentTransfer ?: return false
        sendStartTransfer(transfer.fileType.identifier, transfer.size).onFailure {
            return false
        }.onSuccess { watchStatus ->
            return toWatchState(
                watchState = watchStatus.statusCode.value,
                startAddress = watchStatus.startAddress,
                fileSize = watchStatus.fileSize,
                bytesReceived = watchStatus.bytesReceived,
            ).isReadyForTransferring()
        }
        return false
    }

    @JvmName("sendStartTransfer")
    suspend fun sendStartTransfer(fileType: Byte, bytesReceived: Int): Result<BlobWatchStatus> = runCatching {
        // The frame is the opcode byte, the file type byte, ByteUtils.toBytes(0) and then
        // ByteUtils.toBytes(bytesReceived), in that order.
        val buffer = ByteChunkBuffer()
        buffer.writeBytes(byteArrayOf(BlobOpCodeCtrl.BLOB_START_FILE_TRANSFER.opCode))
        buffer.writeByte(fileType)
        buffer.writeBytes(ByteUtils.toBytes(0))
        buffer.writeBytes(ByteUtils.toBytes(bytesReceived))
        BlobWatchStatus(
            sendUartCommand(
                buffer.toByteArray2(),
                BlobOpCodeVal.BLOB_TRANSFER_STATUS.opCode,
                responseExpected,
                30_000L,
            ).getOrThrow()
        )
    }

    @JvmName("sendCancel")
    suspend fun sendCancel(): Result<BlobWatchStatus> = runCatching {
        val message = ByteArray(1)
        message[0] = BlobOpCodeCtrl.BLOB_CANCEL_ONGOING_TRANSFER.opCode
        BlobWatchStatus(
            sendUartCommand(
                message,
                BlobOpCodeVal.BLOB_TRANSFER_STATUS.opCode,
                responseExpected,
                30_000L,
            ).getOrThrow()
        )
    }

    suspend fun onUploadFinished() {
        TogLogger.logDebug(TogPrivacy.N, "Upload finished")

        // Status and validation run only when a file type is known. The status is only logged, and
        // a failed status does not stop validation.
        currentTransfer?.fileType?.identifier?.let { fileType ->
            getStatus().getOrNull().also { status ->
                // Log
                TogLogger.logDebug(TogPrivacy.N, "Status after upload $status")
            }

            // File validation
            validateFile(fileType).also { validationResult ->
                // Log
                TogLogger.logDebug(TogPrivacy.N, "Validation status $validationResult")
                val validationStatus = validationResult.getOrNull()
                // Only a SUCCESS validation sets cancelPending, so a later cancelTransfer skips
                // sending the cancel.
                if (validationStatus != null && validationStatus.statusCode == StatusCode.SUCCESS) {
                    cancelPending = true
                }
            }
        }

        // This must run before currentTransfer is cleared, because clearTempFiles reads its name.
        clearTempFiles()

        blobJob?.cancel()

        this.currentTransfer = null
        packetCount = 0
        // FINISHED is held for 2 seconds so that observers can see it before the state returns to
        // READY.
        transferStateFlow.value = AlleTroState.FINISHED
        delay(2_000)
        transferStateFlow.value = AlleTroState.READY
    }
}
