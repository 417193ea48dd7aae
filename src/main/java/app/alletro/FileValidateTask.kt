/*
 * Waits up to 120000 ms on the uploader's transport source for a message that carries a file
 * validate response, logging each other message's fsControl. It then marks the shared validated
 * reference with Unit if that response's state is SUCCESS.
 */
package app.alletro

import app.alletro.AlleTroWorker as BlobUploader
import app.flow.awaitWithTimeout
import app.logging.TogLogger
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import protobufModel.FileSystemV10

class FileValidateTask(
    private val uploader: BlobUploader,
    private val validated: Ref.ObjectRef<Unit?>
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        val msg = uploader.app.transport.source.awaitWithTimeout(120000) { msg ->
            if (msg.fsControl.hasValidateRsp()) {
                return@awaitWithTimeout true
            } else {
                TogLogger.logDebug(TogPrivacy.N, "File validateResult fsControl = ${msg.fsControl}")
                false
            }
        }
        // Any state other than SUCCESS leaves validated unchanged, so the caller sees the outcome
        // only through that shared reference.
        if (msg.fsControl.validateRsp.validationState == FileSystemV10.File_transfer_validate_rspV1_0.STATE_CODE.SUCCESS) {
            validated.element = Unit

            TogLogger.logDebug(
                TogPrivacy.N,
                "File validateResult success ${msg.fsControl.validateRsp.validationState.name}"
            )
        }
    }
}
