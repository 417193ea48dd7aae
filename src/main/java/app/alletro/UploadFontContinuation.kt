/*
 * Asks the worker to transfer a file with all three arguments null and returns its Result.
 */
package app.alletro

import app.alletro.AlleTroWorker as AlleTroController

class UploadFontContinuation(
    private val service: AlleTroController,
) {
    suspend fun run(): Result<Any?> = service.transferFile(null, null, null)
}
