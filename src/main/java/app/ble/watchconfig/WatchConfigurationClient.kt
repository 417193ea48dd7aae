package app.ble.watchconfig

import android.content.Context
import app.ble.device.BleMessageSender
import app.ble.device.BleManager
import errors.BleException
import accountcreation.StatusMapper
import app.firmware.FirmwareDataModel
import app.logging.TogLogger
import app.viewmodel.coroutines.FontInfo
import app.viewmodel.coroutines.ValueArrayData
import app.watchlog.FileSystemMessages
import com.fenbetia.tissotble.bleservice.common.BleClientServiceType
import com.fenbetia.tissotble.security.mutualauth.CommandsOpCodeCtrl
import com.fenbetia.tissotble.security.mutualauth.CommandsOpCodeVal
import com.fenbetia.tissotble.worker.configurationfiles.ConfigurationFilesOpCode
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import java.util.regex.Pattern

/**
 * Client for interacting with the watch's configuration files.
 *
 * This client provides methods for retrieving configuration file versions
 * and font file information from the watch. It handles different protocols
 * based on firmware version (legacy BLE vs. Filesystem) and uses the
 * [StatusMapper] and [FileSystemMessages] for data processing.
 *
 * Exceptions are caught and wrapped in a [Result] object.
 *
 * @param context The application context.
 * @param bleManager The Bluetooth Low Energy manager.
 *
 * @constructor Creates an instance of the [WatchConfigurationClient].
 */
class WatchConfigurationClient(
    context: Context,
    bleManager: BleManager,
) : BleMessageSender(bleManager, context, BleClientServiceType.WATCH_CONFIGURATION) {
    
    /**
     * Reads the version of the watch's configuration files.
     *
     * This method sends a command to the watch to retrieve the version of all
     * configuration files and waits for the `FILE_VERSION` response.
     *
     * @return A [Result] containing the [ValueArrayData] with the file version,
     *         or an error if the communication fails or the watch uses a
     *         legacy protocol.
     */
    @JvmName("readFileVersion")
    suspend fun readFileVersion(): Result<ValueArrayData> = runCatching {
        // runCatching turns this exception into a failed Result, so legacy watches never receive
        // the command.
        if (isLegacyProtocol()) throw BleException()
        val datas =
            byteArrayOf(
                CommandsOpCodeCtrl.GET_FILE_VERSION.opCode,
                ConfigurationFilesOpCode.ALL.opCode
            )
        val opCode = CommandsOpCodeVal.FILE_VERSION.opCode
        // getOrThrow rethrows a send failure so that the Result reports it.
        val rawResponse = sendUartCommand(datas, opCode).getOrThrow()
        // The payload starts after the first byte of the raw response
        StatusMapper.parseValueArray(rawResponse.copyOfRange(1, rawResponse.size))
    }

    /**
     * Reads the processed font file range from the watch.
     *
     * This method supports both legacy BLE protocols and modern filesystem
     * protocols based on the watch's firmware version.
     *
     * - For **Legacy** firmware (< 7.9.0), it reads the file version and
     *   builds the font info from its first non-zero value.
     * - For **Modern** firmware (>= 7.9.0), it performs a filesystem `LS`
     *   (list) command to find a file named `font_###-###` and extracts
     *   the range directly from the filename.
     *
     * @return A [Result] containing the [FontInfo] (with a start and end font index),
     *         `null` if no font information is found, or an error if the
     *         communication fails.
     */
    @JvmName("readFontFileRange")
    suspend fun readFontFileRange(): Result<FontInfo?> = runCatching {
        // The legacy check comes before the firmware comparison, so legacy watches always get a
        // failed Result.
        if (isLegacyProtocol()) {
            throw BleException()
        }
        // Below 7.9.0 the range comes from the file version values; from 7.9.0 on, the file list
        // is used.
        if (bleManager.firmwareDataModel.compareWith(FirmwareDataModel(7, 9, 0, 252)) < 0) {
            val datas =
                byteArrayOf(
                    CommandsOpCodeCtrl.GET_FILE_VERSION.opCode,
                    ConfigurationFilesOpCode.ALL.opCode
                )
            val opCode = CommandsOpCodeVal.FILE_VERSION.opCode
            val rawResponse = sendUartCommand(datas, opCode).getOrThrow()

            // An empty response makes copyOfRange throw, which fails the Result.
            val processed = StatusMapper.parseValueArray(rawResponse.copyOfRange(1, rawResponse.size))
            // The header value wins over the trailer value. For example, header 5 gives
            // FontInfo("001", "5"), and both values 0 give null.
            return@runCatching if (processed.headerValue != 0) {
                FontInfo(
                    "001", processed.headerValue.toString()
                )
            } else if (processed.trailerValue != 0) {
                FontInfo(
                    "002", processed.trailerValue.toString()
                )
            } else {
                null
            }
        }
        val message = FileSystemMessages.buildLsRequest()
        // The watch must acknowledge the request, and the reply is awaited for up to 10 seconds.
        val result = sendMessage(
            requestMessage = message,
            insufficientAuth = true,
            timeout = 10000L
        ).getOrThrow()

        // Entries with no fsControl or no lsRsp become null, and the null-safe checks below skip
        // them.
        val resultFileList = result.map {
            it.fsControl?.lsRsp
        }
        resultFileList.forEach {
            TogLogger.logDebug(
                TogPrivacy.N,
                "File ${it?.name};"
            )
        }

        // Takes the first name starting with "font_" in any case, and only from a file that is
        // closed and validated.
        val fontFileName =resultFileList.firstOrNull {
            it?.name?.startsWith("font_", true) == true &&
                    it?.flagClosed == true &&
                    it?.flagValidated == true
        }

        fontFileName?.let { TogLogger.logDebug(
            TogPrivacy.N,
            "fontFileName found = ${it.name}"
        ) }



        // font_217-256
        val regex = "^.*font_([0-9]{3})-([0-9]{3}).*?$"
        // Both groups need exactly three digits, so "font_217-256" gives FontInfo("217", "256")
        // with leading zeros kept. Any other name gives null.
        fontFileName?.name?.let { fontName ->
            val matcher = Pattern.compile(regex).matcher(fontName)
            if (matcher.find()) {
                matcher.group(1)?.let { start ->
                    matcher.group(2)?.let { end -> FontInfo(start, end) }
                }
            } else {
                null
            }
        }
    }
}
