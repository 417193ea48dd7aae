/*
 * Keeps a device's cached font files in step with backend font metadata and with the records held
 * by fontRepository. updateLocalFonts is the usual entry point: it checks font support and fetches
 * metadata through fetchFontMetadata. It keeps the remote entries that are new or compatible with
 * a local one and passes them to downloadFontFiles, which writes each body under cacheDir and then
 * calls updateFontFiles to replace matching older entries. findPresentFonts is used by several
 * paths and also removes records whose file is missing, so even a read can change the repository.
 */
package app.sync7

import android.content.Context
import app.auth2.FirmwareUpdateRepository
import app.device.DeviceSession
import app.logging.TogLogger
import app.network.ErrorResult
import app.network.SuccessResult
import app.sync.FontFileRepository
import app.watch.FontFile
import app.watch.FontFileSource
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import kotlinx.coroutines.flow.first

class FontSyncManager(
    context: Context,
    private val deviceRemoteRepository: FirmwareUpdateRepository,
    private val fontRepository: FontFileRepository
) {
    /**
     * The Context is captured, but cacheDir is only read the first time a font path is resolved.
     */
    private val cacheDir by lazy {
        context.cacheDir
    }

    /**
     * findPresentFonts has already dropped records without a file, so deleting what it returns
     * leaves no records for this serial number.
     */
    suspend fun clearFonts(deviceSession: DeviceSession) {
        val deletedFontFiles = findPresentFonts(deviceSession)
        TogLogger.logDebug(TogPrivacy.N, "FONT_FILE_CLEAR - removing ${deviceSession.serialNumber} $deletedFontFiles")
        deleteFontFiles(deletedFontFiles)
    }

    /**
     * A failed File.delete is only logged, and the entry is still included in the single
     * removeFontFiles call made after the loop.
     */
    suspend fun deleteFontFiles(fonts: List<FontFileSource>) {
        fonts.forEach { deletedFontData ->
            val fontFile = deletedFontData.resolveFontFile(cacheDir)
            val deleted = fontFile.delete()
            if (!deleted) {
                TogLogger.logDebug(TogPrivacy.N, "Unable to delete ${deletedFontData.displayName}")
            }
        }
        fontRepository.removeFontFiles(fonts)
    }

    /**
     * The filter predicate downloads and saves each entry in turn, so the result holds only
     * entries whose download and save both succeeded. updateFontFiles then runs with that subset,
     * even when it is empty.
     */
    suspend fun downloadFontFiles(deviceSession: DeviceSession, fontFiles: ArrayList<FontFileSource>) : List<FontFileSource> {
        return fontFiles.filter { fontData ->
            TogLogger.logDebug(TogPrivacy.N,"FONT_FILE_BE_DOWNLOAD_START ${fontData.displayName}")
            deviceRemoteRepository.downloadFontFile(fontData.fontName, fontData.displayName)
                .let { result ->
                    when(result) {
                        is ErrorResult<*> -> {
                            TogLogger.logError(TogPrivacy.N, "FONT_FILE_BE_DOWNLOAD_ERROR - ${result.cause.toString()}")
                            false
                        }
                        is SuccessResult<*> -> {
                            TogLogger.logDebug(TogPrivacy.N,"FONT_FILE_BE_DOWNLOAD_END - ${fontData.displayName}")
                            TogLogger.logDebug(TogPrivacy.N,"FONT_FILE_BE_SAVE_START - ${fontData.displayName}")
                            val body = result.value
                            val fontFile = fontData.resolveFontFile(cacheDir)
                            // mkdirs creates any missing parent folders so that outputStream can
                            // open the resolved path.
                            fontFile.parentFile?.mkdirs()
                            // A null body counts as a failure. A non-null body is cast to
                            // okhttp3.ResponseBody and copied to disk, and use closes both
                            // streams. An IOException during the copy is not caught here, so it
                            // propagates out of downloadFontFiles.
                            val isSuccessful =  body?.let { responseBody ->
                                (responseBody as okhttp3.ResponseBody).byteStream().use { inputStream ->
                                    fontFile.outputStream().use { inputStream.copyTo(it) }
                                }
                                true
                            } ?: false
                            if (isSuccessful) {
                                TogLogger.logDebug(TogPrivacy.N, "FONT_FILE_BE_SAVE_END - ${fontData.displayName}")
                            } else {
                                TogLogger.logError(TogPrivacy.N, "FONT_FILE_BE_SAVE_ERROR - $result")
                            }
                            isSuccessful
                        }
                        else -> false
                    }
                }
        }.also { downloadedFiles ->
            updateFontFiles(deviceSession, downloadedFiles)
        }
    }

    /**
     * Records are looked up by serial number, and removeFontFiles is called separately for each
     * missing file.
     */
    suspend fun findPresentFonts(deviceSession: DeviceSession): List<FontFile> {
        return fontRepository.getFontFiles(deviceSession.serialNumber).filter { fontFile ->
            val fontFilePhysicalFile = fontFile.resolveFontFile(cacheDir)
            // Entries whose cached file is gone are handed to removeFontFiles and left out, so
            // every returned entry has a file on disk.
            if (fontFilePhysicalFile.exists()) {
                true
            } else {
                fontRepository.removeFontFiles(listOf(fontFile))
                false
            }
        }
    }

    @JvmName("fetchFontMetadata")
    suspend fun fetchFontMetadata(deviceSession: DeviceSession, fontType: String?) : Result<List<FontFileSource>> {
        // The first value emitted by observeHealth serves as the version sent to the backend. If
        // it is null, the method returns a failure before making any request.
        val appVersion = deviceSession.observeHealth().first() ?: return Result.failure(Exception("FONT_METADATA_BE_DOWNLOAD_ERROR - No firmware version found for ${deviceSession.displayName()}"))
        val productFamily = deviceSession.getWatchType().value
        TogLogger.logDebug(TogPrivacy.N, "FONT_METADATA_BE_DOWNLOAD_START")
        val result = deviceRemoteRepository.getFontMetadata(appVersion.toString(), productFamily, fontType)
        TogLogger.logDebug(TogPrivacy.N, "FONT_METADATA_BE_DOWNLOAD_END")
        // Cases are checked in order. An ErrorResult with code 404 gives the "No font available"
        // failure. Any other ErrorResult uses its cause, or a generic message with the code. A
        // SuccessResult with a null list fails, while an empty list succeeds with no fonts.
        return when {
            result is ErrorResult<*> && result.code == 404 -> {
                Result.failure(Exception("FONT_METADATA_BE_DOWNLOAD_ERROR - No font available for $productFamily version:$appVersion font type:$fontType"))
            }
            result is SuccessResult<*> -> {
                (result.value as List<com.fenbetia.chronosnba.data.remote.network.model.FontMetadata>?)?.map { fontMetadata ->
                    FontFile(
                        deviceSession.serialNumber,
                        fontMetadata.productFamily,
                        fontMetadata.fontType,
                        fontMetadata.fontVersion,
                        false,
                        fontMetadata.filename
                    )
                }?.let { Result.success(it) } ?: Result.failure(Exception("FONT_METADATA_BE_DOWNLOAD_ERROR - No Font has been found"))
            }
            result is ErrorResult<*> -> {
                Result.failure(result.cause ?: Exception("FONT_METADATA_BE_DOWNLOAD_ERROR - Unknown - Error code : ${result.code}"))
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * The result is true when no present font has uploaded set, which includes the case where
     * there are no present fonts at all.
     */
    suspend fun isUpToDate(deviceSession: DeviceSession) : Boolean {
        return findPresentFonts(deviceSession).none { font -> font.uploaded }
    }

    suspend fun updateFontFiles(deviceSession: DeviceSession, downloadedFiles: List<FontFileSource>) {
        TogLogger.logDebug(TogPrivacy.N, "FONT_FILE_UPDATE_START")
        val existingFiles = findPresentFonts(deviceSession)
        TogLogger.logDebug(TogPrivacy.N, "FONT_FILE_UPDATE local data: $existingFiles")
        TogLogger.logDebug(TogPrivacy.N, "FONT_FILE_UPDATE new data: $downloadedFiles")
        // Each downloaded entry collects every existing entry compatible with it, so duplicates
        // can occur. For example, if downloads A and B are both compatible with local X, the list
        // is [X, X]. The second delete of X then returns false and is logged.
        val toRemoveFiles = downloadedFiles.flatMap { newData ->
            existingFiles.filter { existingData ->
                existingData.isCompatibleWith(newData)
            }
        }
        TogLogger.logDebug(TogPrivacy.N, "FONT_FILE_UPDATE - DELETING -> $toRemoveFiles")
        // delete previous or conflicting font files
        deleteFontFiles(toRemoveFiles)
        // store the new font files
        fontRepository.saveFontFiles(downloadedFiles)
        TogLogger.logDebug(TogPrivacy.N, "FONT_FILE_UPDATE_END")
    }

    @JvmName("updateLocalFonts")
    internal suspend fun updateLocalFonts(deviceSession: DeviceSession): Result<List<FontFileSource>> {
        // hasFontSupport is called with the watch type as its receiver and the device's DMS
        // settings as its argument.
        if (!deviceSession.getWatchType().run { hasFontSupport(deviceSession.getDmsSettings()) })
            return Result.failure(Exception("Font not supported for ${deviceSession.serialNumber}"))
        return fetchFontMetadata(deviceSession, null)
            .onFailure { exception ->
                TogLogger.logError(TogPrivacy.N, "FONT - updateLocalFonts - $exception")
            }.onSuccess { remoteFontFiles ->
                val localFontFiles = findPresentFonts(deviceSession)
                val newFontFiles = arrayListOf<FontFileSource>()
                // find takes the first local entry with the same source. No match means the remote
                // font is added. A compatible match also adds it, and updateFontFiles later
                // replaces the old entry. A match that is not compatible is skipped.
                remoteFontFiles.forEach { remoteFont ->
                    val existingFont = localFontFiles.find { localFontFile ->
                        localFontFile.isSameSourceAs(remoteFont)
                    }
                    if (existingFont == null || existingFont.isCompatibleWith(remoteFont)) {
                        newFontFiles.add(remoteFont)
                    }
                }
                TogLogger.logDebug(TogPrivacy.N, "FONT - updateLocalFonts - $newFontFiles")
                // onSuccess returns the original Result, so the caller receives the full remote
                // list rather than the downloaded subset, and the return value of
                // downloadFontFiles is discarded.
                downloadFontFiles(deviceSession, newFontFiles)
            }
    }
}
