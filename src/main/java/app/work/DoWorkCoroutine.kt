/*
 * Runs worker.g() and hands its result to worker.f.h, or any thrown Throwable to worker.f.i.
 */
package app.work

import androidx.work.CoroutineWorker

internal class DoWorkCoroutine(
    private val worker: CoroutineWorker,
) {

    suspend fun doWork() {
        try {
            val result = worker.g()
            worker.f.h(result)
        } catch (e: Throwable) {
            worker.f.i(e)
        }
    }
}
