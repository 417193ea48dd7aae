/*
 * Writes the current transfer's chunks one at a time, starting from the uploader's packetCount,
 * then emits one Unit to the collector once writing stops or no chunks exist. packetCount,
 * progressFlow and transferState live on the uploader, while the failure counter is local and
 * reset after each successful write. onUploadFinished runs only if the state is neither ERROR nor
 * DISCONNECTED.
 */
package app.alletro

import app.alletro.AlleTroWorker as BlobUploader
import app.logging.TogLogger
import app.alletro.AlleTroWorker.AlleTroState
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class FragmentUploadTask(
    private val uploader: BlobUploader,
    private val fileFragmentCount: Int

) : suspend (FlowCollector<Unit>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Unit>) {
        val fragment = uploader.currentTransfer?.chunks
        if (fragment != null) {
            uploadFragments(fragment)
        } else {
            TogLogger.logError(
                TogPrivacy.N, "File fragment array empty or null during upload process"
            )
        }

        collector.emit(Unit)
    }

    private suspend fun uploadFragments(fileFragmentList: List<ByteArray>) {
        val errorMissedCount = Ref.IntRef()

        // The loop ends when packetCount reaches fileFragmentCount or when the state check below
        // breaks out.
        while (uploader.packetCount < fileFragmentCount) {
            try {
                val data = fileFragmentList[uploader.packetCount]
                val res = uploader.writeBlobFragment(data)
                if (res.isSuccess) {
                    errorMissedCount.element = 0
                    uploader.packetCount++

                    val percent = (uploader.packetCount * 100) / fileFragmentCount
                    if (percent != uploader.progressFlow.value) {
                        uploader.progressFlow.value = percent
                        TogLogger.logDebug(
                            TogPrivacy.N,
                            "Progression upload ${data.size} ${uploader.packetCount} / $fileFragmentCount,  ${uploader.progressFlow.value}"
                        )
                    }

                    // Short pause between two successfully written fragments
                    delay(30)
                    continue
                } else {
                    // retryWriteFragment takes the current failure count and returns the new one;
                    // packetCount is not advanced, so the same fragment is written again.
                    val retry = uploader.retryWriteFragment(errorMissedCount.element)
                    errorMissedCount.element = retry
                }
            } catch (e: CancellationException) {
                // Cancellation is rethrown before the generic catch so it stops the coroutine
                // instead of counting as a write failure.
                throw e
            } catch (e: Exception) {
                TogLogger.logError(TogPrivacy.N, "Error write fragment ${e.message ?: "null"}", e)

                val retry = uploader.retryWriteFragment(errorMissedCount.element)
                errorMissedCount.element = retry
            }

            // Reached only after a failure, since a success continues; ERROR or DISCONNECTED ends
            // the loop, otherwise the same fragment is retried.
            if (uploader.transferState.value == AlleTroState.ERROR ||
                uploader.transferState.value == AlleTroState.DISCONNECTED
            ) {
                break
            }
        }

        if (uploader.transferState.value != AlleTroState.ERROR && uploader.transferState.value != AlleTroState.DISCONNECTED) {
            uploader.onUploadFinished()
        } else {
            TogLogger.logError(
                TogPrivacy.N, "Upload stopped with errors"
            )
        }
    }
}
