package app.watchlog

/**
 * A firmware upload takes the link: the worker's message collector stops (and what it had
 * received is dropped) until the watch's data is read again.
 */
class UploadFirmwareCoroutine(private val worker: ProtobufWorker) : suspend () -> Unit {
    override suspend fun invoke() {
        worker.cancelPendingJob("firmware upload")
    }
}
