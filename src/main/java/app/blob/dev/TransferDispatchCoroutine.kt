/*
 * Stops the running transfer for the selected file type: AGPS files stop through AlleTroUseCase
 * with the AGPS use case, and all others through the font use case.
 */
package app.blob.dev

import app.sync7.AlleTroUseCase
import com.fenbetia.tissotble.worker.blob.AlleTroFileTypes

class TransferDispatchCoroutine(
    private val host: AlleTroDevViewModel,
) {
    suspend fun run() {
        when (host.uiState.fileType) {
            AlleTroFileTypes.AGPS_FILE -> {
                AlleTroUseCase.stopTransferSuspend(host.setAGPSUseCase, host.appWatch)
            }
            else -> host.setFontUseCase.stopTransfer(host.appWatch)
        }
    }
}
