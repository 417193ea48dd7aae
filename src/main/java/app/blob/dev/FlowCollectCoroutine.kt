package app.blob.dev

class FlowCollectCoroutine(
    private val host: AlleTroDevViewModel,
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun run() {
        // The selected watch's transfer progress is shown as a percentage; nothing without a watch.
        val session = host.deviceSession ?: return
        // A watch without blob transfer has no worker and so no progress to show.
        val worker = runCatching { session.alleTroWorker() }.getOrNull() ?: return
        worker.progress.collect { progress ->
            (ProgressPercentUpdater(host, null) as suspend (Int) -> Unit).invoke(progress)
        }
    }
}
