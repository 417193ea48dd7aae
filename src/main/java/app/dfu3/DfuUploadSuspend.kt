/*
 * Runs a firmware upload driven by a ready flag once file entries are available. Each distinct
 * readyFlow value restarts a DfuStartFlow transform built from the uploader settings and the entry
 * count, and DfuCompletionAction runs when the flow ends. A null entry list logs an error and ends
 * the call before readyFlow is collected.
 */
package app.dfu3

import app.logging.TogLogger
import com.fenbetia.tissotble.worker.dfu.DfuWorker.DfuState
import com.fenbetia.tissotble.worker.dfu.DfuWorker.DfuType
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.transformLatest

class DfuUploadSuspend(
    private val info: DfuFileState,
    private val readyFlow: MutableStateFlow<Boolean>,
    private val uploader: DfuUploader,
    private val deviceName: String,
    private val packetSize: Int,
    private val dfuType: DfuType,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val fileInfo = info.getEntries()

        if (fileInfo == null) {
            TogLogger.logError(
                TogPrivacy.N,
                "File fragment array empty or null",
            )
            return
        }

        val size = fileInfo.size

        // transformLatest cancels the block started for the previous value when a new one arrives;
        // a StateFlow skips equal consecutive values, so setting true twice does not restart it.
        readyFlow
            .transformLatest(
                DfuStartFlow(
                    uploader = uploader,
                    watchId = deviceName,
                    chunkSize = packetSize,
                    scope = scope,
                    info = info,
                    watchIds = size,
                    dfuType = dfuType,
                ),
            ).onCompletion(DfuCompletionAction())
            .collect()

        if (readyFlow.value) {
            uploader.dfuStateHolder.setState(
                DfuState.READY,
            )
        }
    }
}
