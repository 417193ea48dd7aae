/*
 * Uploads a file to the device through the worker and mirrors the target flow's states into the
 * worker's transfer state. It first restarts a background job that copies those states. Then,
 * depending on firmware version and file type, it either runs the worker's generic transfer or
 * sends the file as a named font blob, retrying on data errors. Any exception other than
 * cancellation cancels the transfer on the worker side and sets the state to ERROR.
 */
package app.alletro

import app.alletro.AlleTroWorker as AlleTroController
import app.firmware.FirmwareDataModel
import app.logging.TogLogger
import app.viewmodel.coroutines.toFirmwareVersion
import app.zip.CoroutineLauncher
import com.fenbetia.tissotble.worker.blob.AlleTroFileTypes
import app.alletro.AlleTroWorker.AlleTroState
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow as x1_2
import java.io.File
import java.util.regex.Pattern

class FontUploadCoroutine(
    private val worker: AlleTroController,
    private val target: x1_2<*>,
    private val fileTypes: AlleTroFileTypes,
    private val file: File,
) {
    suspend fun run() {
        try {
            with(worker) {
                // Cancelling the previous job first leaves one collector at a time writing
                // transferStateFlow.
                blobJob?.cancel()
                blobJob = CoroutineLauncher.launch(scope) {
                    target.collect {
                        transferStateFlow.value = it
                    }
                }
                // A missing installed version becomes an empty string before conversion.
                val fwVersion = (device.installedFirmwareVersion ?: "")
                    .toFirmwareVersion()
                TogLogger.logDebug(TogPrivacy.N, "FontCase FW version = ${device.installedFirmwareVersion} $fwVersion")

                if (fwVersion < FirmwareDataModel(7, 9, 0, 252) || !fileTypes.isAFont()) {
                    processTransfer(target)
                } else {

                    val fileToWrite = file
                    val byteArray = fileToWrite.readBytes()

                    // Group 2 captures the font id, so a file named abc_font_012-345.bin yields
                    // font_012-345; a name without that pattern gives null, and then only an error
                    // is logged.
                    val regex = "^(.*)(font_[0-9]{3}-[0-9]{3})(.*)?\$"
                    val pattern = Pattern.compile(regex)
                    val matcher = pattern.matcher(fileToWrite.name)
                    val fontName =
                        if (matcher.find()) {
                            matcher.group(2)
                        } else {
                            null
                        }

                    if (fontName == null) {
                        TogLogger.logError(TogPrivacy.N, "Error trying to parse font name ${fileToWrite.name}")
                    } else {
                        val blob =
                            BlobPayload(
                                data = byteArray,
                                fileName = fontName,
                            )

                        TogLogger.logDebug(TogPrivacy.N, "fileToWrite ${fileToWrite.name} ${fileToWrite.length().toInt()}")

                        var retryCounter = 0

                        var result = transferFileSafely(target, blob)

                        val maxRetryCount = 3

                        // Every data error is logged and waited on; no new attempt once the limit is reached
                        while (result.exceptionOrNull() is TransferDataException) {
                            retryCounter++
                            TogLogger.logError(TogPrivacy.N, "uploadFont failed, retryCount = $retryCounter", result.exceptionOrNull())
                            delay(500)
                            // Three data errors in a row give counter values 1, 2 and 3, so the
                            // blob is sent three times in all and the loop ends after the third
                            // wait.
                            if (retryCounter >= maxRetryCount) {
                                break
                            }
                            result = transferFileSafely(target, blob)
                        }

                        // Any remaining failure, whether a data error or another kind, marks the
                        // transfer as ERROR; on success the state is left to the collector job.
                        if (result.isFailure) {
                            transferStateFlow.value = AlleTroState.ERROR
                        }
                    }
                }
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the generic handler below does not swallow it.
            throw e
        } catch (e: Exception) {
            TogLogger.logError(TogPrivacy.N, "Error status transfer $e")
            with(worker) {
                sendCancel()

                transferStateFlow.value = AlleTroState.ERROR
            }
        }
    }
}
