package network

import com.fenbetia.chronosnba.data.remote.network.enumeration.AppCompatStatus
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Hands one app-compatibility status to the checker's status flow, where the app shell's
 * update prompts observe it. Launched as a coroutine block.
 */
class CompatStatusEmitter(
    private val checker: AppCompatChecker,
    private val status: AppCompatStatus,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        checker.statusFlow.emit(status)
    }
}
