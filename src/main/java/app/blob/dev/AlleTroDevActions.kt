// Actions of the blob developer screen on its view model: upload, stop, font update and file type.
package app.blob.dev

import androidx.lifecycle.viewModelScope
import app.logging.TogLogger
import app.watch.GnssConfig
import com.fenbetia.tissotble.worker.blob.AlleTroFileTypes
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import kotlinx.coroutines.launch

/**
 * Uploads the picked file to the watch: AGPS files through the AGPS use case, every other type
 * through the font path. Nothing happens while no file is picked ("--") or no watch is selected.
 */
fun AlleTroDevViewModel.install() {
    val state = getUiState()
    if (state.blobFileName == "--") return
    val file = state.blobFile ?: return
    val watch = deviceSession ?: return
    viewModelScope.launch {
        when (state.fileType) {
            AlleTroFileTypes.AGPS_FILE -> setAgpsUseCase.launchUploadAgps(watch, GnssConfig.DEFAULT, file)
            else -> setFontUseCase.launchUploadFont(watch, StubAlleTroInfo(file, state.blobFileName))
        }
    }
}

/** Stops the transfer through the use case that started it: AGPS files the AGPS one, others font. */
fun AlleTroDevViewModel.stopUpload() {
    val watch = deviceSession ?: return
    viewModelScope.launch {
        when (getUiState().fileType) {
            AlleTroFileTypes.AGPS_FILE -> setAgpsUseCase.stopTransfer(watch)
            else -> setFontUseCase.stopTransfer(watch)
        }
    }
}

/** Downloads the fonts; a failure is only logged and the watch font update still runs. */
fun AlleTroDevViewModel.downloadAndUpdateFont() {
    val watch = deviceSession ?: return
    viewModelScope.launch {
        fontSyncManager.updateLocalFonts(watch).onFailure { t ->
            TogLogger.logError(TogPrivacy.N, " startDownloadAndUpdateFont - $t")
        }
        setFontUseCase.updateWatchFontIfNeeded(watch)
    }
}

/** The type the next upload uses for the picked file. */
fun AlleTroDevViewModel.updateSelectedFileType(type: AlleTroFileTypes) {
    getUiState().fileType = type
}
