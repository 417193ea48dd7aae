/*
 * Uploads the selected file to the watch: AGPS files go to the AGPS use case with the default GNSS
 * config, and every other type goes to the font use case.
 */
package app.blob.dev

import app.watch.GnssConfig
import com.fenbetia.tissotble.worker.blob.AlleTroFileTypes

class BlobUploadCoroutine(
    private val host: AlleTroDevViewModel,
) {
    suspend fun run() {
        if (host.uiState.name == "--") return
        val file = host.uiState.file ?: return
        when (host.uiState.fileType) {
            AlleTroFileTypes.AGPS_FILE -> {
                host.setAGPSUseCase.launchUploadAgps(host.appWatch, GnssConfig.DEFAULT, file)
            }
            else -> {
                // resetDevice() is called here, and its value is paired with the file as the
                // transfer info.
                val transferInfo = StubAlleTroInfo(file, host.appWatch.resetDevice().value)
                host.setFontUseCase.launchUploadFont(host.appWatch, transferInfo)
            }
        }
    }
}
