/*
 * Asks the watch to validate a transferred file by name and returns the outcome written by a job
 * in the manager's scope. The job is launched first and shares a reference cell with this
 * function. After the request's first response is OK, the function joins the job and returns
 * whatever the cell holds.
 */
package app.alletro

import app.alletro.AlleTroWorker as AlleTroManager
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import protobufModel.FileSystemV10
import protobufModel.MessageV10

suspend fun fileValidationCoroutine(
    payload: BlobPayload,
    manager: AlleTroManager
): Result<Any?> {
    // Starts out as a failure and is handed to the validation job
    val deferredResult = Ref.ObjectRef<Result<Any?>>()
    deferredResult.element = Result.failure(IllegalStateException("File validation failed"))

    val validationJob = manager.scope.launch(block = FileValidateTask(manager, deferredResult))

    val fileName = payload.name
    val message = MessageV10.MessageV1_0.newBuilder()
        .setFSControl(
            FileSystemV10.FileSystem_controlV1_0.newBuilder()
                .setValidate(
                    FileSystemV10.File_transfer_validateV1_0.newBuilder()
                        .setName(fileName)
                        .build()
                )
        )
        .build()

    // getOrThrow rethrows a send failure. An empty response list gives null, which fails the OK
    // check below.
    val firstResponse = manager.sendMessage(message, true).getOrThrow().firstOrNull()
    if (firstResponse?.getResponseCode() != MessageV10.MessageV1_0.RSP_CODE.OK) {
        throw IllegalStateException("responseValidate failed " + firstResponse?.getResponseCode())
    }

    validationJob.join()
    // Still the initial failure if the job never replaced it.
    return deferredResult.element
}
