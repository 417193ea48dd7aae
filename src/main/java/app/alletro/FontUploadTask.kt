package app.alletro

import app.alletro.AlleTroWorker as BlobUploader
import app.logging.TogLogger
import app.watchlog.FileSystemMessages
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import protobufModel.FileSystemV10
import protobufModel.MessageV10

/**
 * Verifies if the font is already sent or if we must
 * send it from scratch
 */
class FontUploadTask(
    private val uploader: BlobUploader,
    private val fontState: BlobPayload,
) {

    suspend operator fun invoke(): BlobPayload {
        TogLogger.logInfo(TogPrivacy.N, "startUploadFontV1")

        // Lists the remote files with a 10000 ms timeout. A failed request throws here.
        val list = uploader.sendRequest(FileSystemMessages.buildLsRequest(), false, 10000L)
            .getOrThrow().map { it.fsControl?.lsRsp }

        list.forEach {
            TogLogger.logDebug(TogPrivacy.N, "File ${it?.name};")
        }

        // Only the first entry whose name starts with "font_", ignoring case, is considered. Any
        // other match is left in place.
        val fileFont = list.firstOrNull { it?.name?.startsWith("font_", true) == true }
            ?.also { TogLogger.logDebug(TogPrivacy.N, "fontFileName found = ${it.name}") }

        // We send the file system ls then if the font already exists
        // and if it is the same as the one we want to upload
        // just reuse the file in place, otherwise delete
        // it then put the new one

        if (fileFont != null && fontState.name.startsWith(
                fileFont.name,
                false
            )
        ) {
            // The font counts as the same when our name starts with the remote name, matched
            // case-sensitively. The remote size becomes the resume offset, and no put request is
            // sent.
            fontState.offset = fileFont.size

            TogLogger.logInfo(
                TogPrivacy.N,
                "Same font already partially put: set offset to ${fileFont.size}"
            )
            return fontState
        }

        if (fileFont != null) {
            if (fileFont.name.isNotEmpty()) {
                TogLogger.logInfo(
                    TogPrivacy.N,
                    "Delete already existing font ${fileFont.name}"
                )
                val erase = FileSystemMessages.buildEraseRequest(fileFont.name)
                // A failed erase is only logged, and the put below still runs.
                uploader.sendRequest(erase, true, 0).onFailure {
                    TogLogger.logError(TogPrivacy.N, "Erase file failed $erase")
                }
            }
        }

        val put = MessageV10.MessageV1_0.newBuilder().setFSControl(
            FileSystemV10.FileSystem_controlV1_0.newBuilder().setPut(
                FileSystemV10.File_transfer_putV1_0.newBuilder().setName(fontState.name)
                    .setSize(fontState.data.size).build()
            )
        )
            .build()
        // Only the first response is checked. An empty response list also throws.
        val response = uploader.sendRequest(put, true, 0).getOrThrow().firstOrNull()
        if (response?.responseCode != MessageV10.MessageV1_0.RSP_CODE.OK) {
            throw IllegalStateException("Put failed ${response?.responseCode}")
        }
        return fontState
    }
}
