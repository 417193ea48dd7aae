/*
 * Downloads an archive through the token exchanger, saves it as agps.zip in the cache's agps
 * folder, extracts the first .bin entry to agps.bin in the same folder and then deletes the
 * archive. Each step logs a start and an end tag. Outcomes come back as a Kotlin Result. I/O
 * exceptions from writing or unzipping are not caught here.
 */
package app.sync7

import android.content.Context
import app.auth2.TokenExchanger
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import app.logging.logErrorMessage
import okhttp3.ResponseBody
import java.io.File
import java.io.FileOutputStream
import java.util.zip.ZipFile
import app.logging.TogLogger
import app.network.ErrorResult
import app.network.SuccessResult

class AgpsFileDownloader(context: Context, private val  repository: TokenExchanger) {

    /**
     * Resolved from the context only on first use, and both cache paths are built on it.
     */
    private val cacheDir = lazy { context.cacheDir }

    @JvmName("downloadAgpsFile")
    suspend fun downloadAgpsFile(): Result<File> {
        TogLogger.logDebug(TogPrivacy.N, "ONBTU_AGPS_FILE_BE_DOWNLOAD_START")
        // Both arguments are null. An ErrorResult becomes a failure that carries its cause, or a
        // generic exception when the cause is null.
        val result = repository.exchangeTokens(null, null)
        if (result is ErrorResult<*>) {
            TogLogger.logError(
                TogPrivacy.N,
                "ONBTU_AGPS_FILE_BE_DOWNLOAD_ERROR - ${result.cause}"
            )
            return Result.failure(
                result.cause
                    ?: Exception("ONBTU_AGPS_FILE_BE_DOWNLOAD_ERROR - Unknown error $result")
            )
        }
        // Any result that is neither an ErrorResult nor a SuccessResult throws ClassCastException
        // here.
        result as SuccessResult<*>

        TogLogger.logDebug(TogPrivacy.N, "ONBTU_AGPS_FILE_BE_DOWNLOAD_END")

        //Save the downloaded archive
        TogLogger.logDebug(TogPrivacy.N, "ONBTU_AGPS_FILE_SAVE_START")

        val body = result.value as ResponseBody?
        zipFile.parentFile?.mkdirs()
        if (body == null){
            TogLogger.logError(TogPrivacy.N, "ONBTU_AGPS_FILE_SAVE_ERROR - $result")
            return Result.failure(Exception("ONBTU_AGPS_FILE_SAVE_ERROR - no value $result"))
        }
        else {
            body.source().inputStream().use { source ->
                FileOutputStream(zipFile).use { target -> source.copyTo(target) }
            }
        }
        TogLogger.logDebug(TogPrivacy.N, "ONBTU_AGPS_FILE_SAVE_END")

        var binFile: File? = null

        TogLogger.logDebug(TogPrivacy.N, "ONBTU_AGPS_FILE_UNZIP_START")

        // Only the first entry whose name ends in .bin is extracted. Every other entry, later .bin
        // entries included, is logged as wrong and skipped.
        ZipFile(zipFile).use { zipObject ->

        zipObject.entries().toList().forEach { zipEntry ->
            if (zipEntry.name.endsWith(".bin") && binFile == null) {
                binFile = File("${cacheDir.value}/agps/agps.bin")
                binFile?.apply {
                    zipObject.getInputStream(zipEntry).use { input ->
                        FileOutputStream(this).use { output ->
                            input.copyTo(output)
                        }
                    }
                }
            } else {
                logErrorMessage(
                    "ONBTU_AGPS_FILE_UNZIP_ERROR - Wrong file in the zip ",
                    zipEntry.name,
                    TogPrivacy.N
                )
            }
        }

        }
        TogLogger.logDebug(TogPrivacy.N, "ONBTU_AGPS_FILE_UNZIP_END")
        TogLogger.logDebug(TogPrivacy.N, "ONBTU_AGPS_FILE_CLEAN_START")
        // A failed delete is only logged and does not change the result.
        if (!zipFile.delete()) {
            TogLogger.logDebug(
                TogPrivacy.N, "Unable to delete ${zipFile.toPath().fileName}"
            )
        }
        TogLogger.logDebug(TogPrivacy.N, "ONBTU_AGPS_FILE_CLEAN_END")

        // Success depends only on whether a .bin entry was found.
        if (binFile != null) {
            return Result.success(binFile!!)
        } else {
            return Result.failure(Exception("ONBTU_AGPS_FILE_SAVE_ERROR - unable to unzip binary file"))
        }
    }

    val zipFile : File
        get() = File("${cacheDir.value}/agps/agps.zip")
}
