// A Firebase task listener that resumes a waiting coroutine with the task's outcome.
package mq

import app.network.ApiResult
import app.network.ErrorResult
import app.network.SuccessResult
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * Kind 0: resumes [continuation] with the task's string result as a success, or with an error
 * carrying the task's exception when it failed.
 */
class PushTokenCompleteListener(
    private val continuation: CancellableContinuation<ApiResult<String>>,
    private val kind: Int,
) : OnCompleteListener<String> {

    override fun onComplete(task: Task<String>) {
        val result: ApiResult<String> = if (task.isSuccessful) {
            SuccessResult(task.result)
        } else {
            ErrorResult("Fetching the push token failed", task.exception)
        }
        continuation.resume(result)
    }
}
