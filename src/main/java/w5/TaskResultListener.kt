// The listeners ComposeHelpers.loadComposition waits on a LottieTask with (lottie-compose's LottieTask.await):
// 0 resumes the coroutine with the composition, 1 with the task's error; a coroutine already resumed is left alone.
package w5

import com.airbnb.lottie.LottieListener
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class TaskResultListener(
    private val continuation: CancellableContinuation<Any?>,
    private val which: Int,
) : LottieListener<Any?> {
    override fun onResult(result: Any?) {
        if (continuation.isCompleted) {
            return
        }
        if (which == 0) {
            continuation.resume(result)
        } else {
            continuation.resumeWithException(result as Throwable)
        }
    }
}
