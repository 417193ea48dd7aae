/*
 * Downloads a firmware archive for a watch picked by serial number, unpacks it, checks the
 * binary's CRC32 against its metadata and hands the binary to the watch to start the update.
 * startFirmwareUpdate drives the whole path. It finds the watch in the current allWatches snapshot
 * and reads a version string from it. It then calls downloadFirmware, which saves the archive in
 * the cache directory, and extracts the archive next to it. changelog.json goes through
 * createOrUpdateFile into a release_note folder, any other .json becomes the metadata, and the
 * .dfu file is the binary. Progress and failures are published through the shared dfuState, and
 * getDfuState exposes a watch's own firmware flow.
 */
package com.fenbetia.chronosnba.domain.usecase

import android.content.Context
import com.google.gson.Gson
import com.fenbetia.chronosnba.data.remote.network.enumeration.Firmware
import com.fenbetia.chronosnba.presentation.model.DfuStateApp
import com.fenbetia.tissotble.worker.dfu.DfuWorker.DfuType
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import dfu.DfuState
import app.sync7.FirmwareDownloaded
import app.sync7.FirmwareError
import app.sync7.FirmwareFinished
import app.sync7.ReadyState
import app.sync7.ReleaseNoteProvider
import firmware.FirmwareVersion
import java.io.File
import java.io.FileOutputStream
import java.io.FileWriter
import java.io.IOException
import java.util.zip.CRC32
import java.util.zip.ZipFile
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import app.logging.TogLogger
import app.network.ErrorResult
import app.network.SuccessResult
import app.prefs.PreferenceStore
import app.auth2.FirmwareUpdateRepository
import app.viewmodel.coroutines.FirmwareMetadata
import app.ble2.FenbetiaBleService as WatchManager

class FirmwareUpdateUseCase(
    private val context: Context,
    private val firmwareDownloader: FirmwareUpdateRepository,
    val watchManager: WatchManager,
    private val releaseNoteStore: ReleaseNoteProvider,
    val secureStorage: PreferenceStore,
) {

    /**
     * Starts at ReadyState. startFirmwareUpdate sets FirmwareDownloaded once the watch is found,
     * FirmwareFinished once the CRC matches, and FirmwareError on each failure path it handles.
     * Collectors see only the latest value.
     */
    val dfuState = MutableStateFlow<DfuState>(ReadyState.INSTANCE)

    /** The store the firmware flags (such as the success-install flag) are read from. */
    @JvmField val firmwarePreferences: PreferenceStore = secureStorage

    /**
     * Saves the body as cacheDir/firmware_<serial>.zip, overwriting an earlier archive for the
     * same serial. An ErrorResult becomes a failure with its message, a SuccessResult with null
     * data becomes a failure, and any other result type becomes a failure naming it.
     */
    @JvmName("downloadFirmware")
    suspend fun downloadFirmware(
        serialNumber: String,
        firmwareVersionString: FirmwareVersion
    ): Result<File> {
        TogLogger.logInfo(
            privacy = TogPrivacy.N,
            message = "ONBTU_DFU_BE_DOWNLOAD_START"
        )
        val result = firmwareDownloader.downloadFirmware(
            serialNumber = serialNumber,
            model = firmwareVersionString.versionName,
        )
        TogLogger.logInfo(
            privacy = TogPrivacy.N,
            message = "ONBTU_DFU_BE_DOWNLOAD_END"
        )
        return when (result) {
            is ErrorResult<*> -> Result.failure(Exception(result.message))
            is SuccessResult<*> -> {
                val zipFile = File(
                    "${context.cacheDir}/firmware_${serialNumber}.zip"
                )
                val body = result.data
                    ?: return Result.failure(Exception("No Firmware as been found"))

                // Both streams are closed even if the copy throws. An IOException here is thrown
                // to the caller rather than returned as Result.failure.
                body.byteStream().use { input ->
                    FileOutputStream(zipFile).use { output ->
                        input.copyTo(output)
                    }
                }
                Result.success(zipFile)
            }
            else -> Result.failure(Exception("Unexpected response $result"))
        }
    }

    suspend fun startFirmwareUpdate(
        serialNumber: String,
        dfuType: DfuType
    ) {

        // Only the current snapshot is searched, so a watch that appears later is not waited for.
        val activeWatch = watchManager.allWatches.value.find {
            it.serialNumber == serialNumber
        }

        if (activeWatch == null) {
            TogLogger.logError(
                privacy = TogPrivacy.N,
                message = "Error during download new Firmware: no watch found for $serialNumber"
            )
            dfuState.value = FirmwareError("Error during download new Firmware: no watch found for $serialNumber")
            return
        }

        dfuState.value = FirmwareDownloaded.INSTANCE

        // first() suspends until observeHealth emits, and that first value is parsed as the
        // version used to request the download.
        activeWatch.observeHealth().first().let { versionName ->
            val firmwareVersion =
                FirmwareVersion.parse(versionName)
            downloadFirmware(
                serialNumber = serialNumber,
                firmwareVersionString = firmwareVersion
            )
        }.onSuccess { zip ->
            val destDir = zip.parent
            // The trailing separator makes the prefix test below match only paths inside this
            // directory. With "/data/cache/", an entry "../x" resolves to "/data/x" and is
            // skipped, and a sibling "/data/cache2/x" fails as well.
            val destDirPath = zip.canonicalFile.parentFile?.path + File.separator

            val zipFile = ZipFile(zip)
            val entries = zipFile.entries().toList()

            // Later entries overwrite these variables, so only the last metadata .json and the
            // last .dfu in the archive are used.
            var datFile: FirmwareMetaData? = null
            var binFile: File? = null
            for (entry in entries) {
                val file = File(destDir, entry.name)
                if (!file.canonicalPath.startsWith(destDirPath)) {
                    TogLogger.logError(
                        privacy = TogPrivacy.N,
                        message = "Firmware archive entry outside of destination: ${entry.name}"
                    )
                    continue
                }
                if (entry.isDirectory) {
                    file.mkdirs()
                    continue
                }
                file.parentFile?.mkdirs()

                zipFile.getInputStream(entry).use { input ->
                    FileOutputStream(file).use { output ->
                        input.copyTo(output)
                    }
                }
                // changelog.json is tested first because it also ends in .json and must not be
                // parsed as metadata.
                if (entry.name.endsWith("changelog.json")) {
                    val changeLogFile = File(file.absolutePath)
                    TogLogger.logDebug(TogPrivacy.N, "Release note = ${changeLogFile.readText()}")
                    createOrUpdateFile(file = changeLogFile)
                } else if (entry.name.endsWith(".json")) {
                    datFile = Gson().fromJson(
                        File(file.absolutePath).readText(),
                        FirmwareMetaData::class.java
                    )
                } else if (entry.name.endsWith(".dfu")) {
                    binFile = file
                }
            }
            zipFile.close()
            // If either file is missing, nothing more happens: dfuState stays at
            // FirmwareDownloaded and no error is set.
            if (datFile != null && binFile != null) {
                val firmwareMetadata = FirmwareMetadata(
                    binName = datFile.fileName,
                    crc = datFile.characteristics?.crc,
                    certificate = datFile.characteristics?.certificate,
                )
                val mandatory = datFile.characteristics?.mandatory ?: false
                // This flag is stored before the CRC check, so it is kept even when the check then
                // fails.
                secureStorage.putBoolean(Firmware.IS_CURRENT_FW_MANDATORY, mandatory)

                TogLogger.logDebug(
                    privacy = TogPrivacy.N,
                    message = "Ready to launch firmware update. CRC = ${datFile.characteristics?.crc}"
                )
                // The expected CRC is given as a hexadecimal string
                val isCrcValid = datFile.characteristics?.crc?.let {
                    val crc = CRC32()
                    crc.update(binFile.readBytes())
                    TogLogger.logDebug(TogPrivacy.N, "Calculate CRC = ${crc.value}")
                    // For example, an expected "1A2B" parses to 6699. CRC32.value holds the
                    // unsigned checksum in a Long, so values above 0x7FFFFFFF still compare
                    // correctly. A missing CRC gives false, and a non-hex string makes toLong
                    // throw.
                    crc.value == it.toLong(16)
                } ?: false

                if (!isCrcValid) {
                    dfuState.value = FirmwareError("Invalid CRC")
                    return
                }
                // Set before the upload begins, marking the download and check as done. A false
                // return from the watch replaces it with an error.
                dfuState.value = FirmwareFinished.INSTANCE
                if (
                    !activeWatch.startFirmwareUpdate(
                        serialNumber = serialNumber,
                        firmwareFile = binFile,
                        firmwareMetadata = firmwareMetadata,
                        dest = null,
                        model = dfuType
                    )
                ) {
                    dfuState.value = FirmwareError("Start upload failed")
                }

            }
        }.onFailure {
            TogLogger.logError(
                privacy = TogPrivacy.N,
                message = "Error during download new Firmware",
                throwable = it
            )
            dfuState.value = FirmwareError("Error during download new Firmware")
        }
    }

    /**
     * Keeps a single release note copy under filesDir/release_note. An existing folder is emptied
     * first, and only deletions that succeed are logged. The changelog text is then written under
     * the same file name.
     */
    private fun createOrUpdateFile(file: File) {
        TogLogger.logInfo(
            privacy = TogPrivacy.N,
            message = "Store Firmware release note"
        )

        val directory = File(releaseNoteStore.context.filesDir, "release_note")
        if (directory.exists().not()) {
            directory.mkdirs()
        } else {
            directory.listFiles()?.forEach {
                if (it.delete()) {
                    TogLogger.logDebug(
                        privacy = TogPrivacy.N,
                        message = "delete release note file"
                    )
                }
            }
        }
        val destination = File(directory, file.name)
        // The writer is opened before the try, so an error while opening it goes to the caller and
        // is not logged here.
        val fileWriter = FileWriter(destination)
        val newContent = file.readText()

        try {
            fileWriter.use { writer ->
                writer.write(newContent)
            }
            // Reads the written file back so the log shows what was actually stored.
            TogLogger.logInfo(
                privacy = TogPrivacy.N,
                message = "File saved into ${File(directory.path, destination.name).readText()}"
            )
        } catch (e: IOException) {
            // Write failures are only logged and not rethrown, so the firmware update continues
            // without a stored release note.
            TogLogger.logError(
                privacy = TogPrivacy.N,
                message = "Impossible to create/replace file ${e.message}"
            )
            TogLogger.logError(
                privacy = TogPrivacy.N,
                message = "Firmware release note file write failed",
                throwable = e
            )
        }

    }

    /**
     * Looks up the watch in the current allWatches snapshot and returns its firmware info flow. An
     * unknown watch or a null flow gives a new flow fixed at ERROR, created separately for each
     * call.
     */
    fun getDfuState(watchId: String): StateFlow<DfuStateApp> {
        val currentWatch = watchManager.allWatches.value.find {
            it.serialNumber == watchId
        }
        return (currentWatch?.getFirmwareInfo()?.flow())
            ?: MutableStateFlow(DfuStateApp.ERROR)
    }
}
