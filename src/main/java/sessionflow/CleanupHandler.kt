/*
 * Runs one cleanup action, chosen by tag, when it is invoked with an optional error. Tag 0 closes
 * the holder's dispatcher if it is closeable, and tag 1 disposes a handle. Any other tag cancels a
 * job, but only when an error was passed, and it carries over only the error's message.
 */
package sessionflow

import holder.SessionHolder
import java.io.Closeable
import java.util.concurrent.CancellationException
import kotlinx.coroutines.ExecutorCoroutineDispatcher as CloseableDispatcher
import kotlinx.coroutines.DisposableHandle as JobHandle
import kotlinx.coroutines.Job as PairingSession

class CleanupHandler(
    val owner: Any?,
    val tag: Int,
) : Function1<Throwable?, Unit> {
    override operator fun invoke(error: Throwable?) {
        when (tag) {
            0 -> {
                val dispatcher = (owner as SessionHolder).dispatcher.value
                // Any throwable from close is swallowed, so this cleanup step cannot fail its
                // caller.
                try {
                    when (dispatcher) {
                        is CloseableDispatcher -> dispatcher.close()
                        is Closeable -> dispatcher.close()
                    }
                } catch (error: Throwable) {
                    // Failures while closing the dispatcher are ignored.
                }
            }

            1 -> (owner as JobHandle).dispose()

            else -> if (error != null) {
                (owner as PairingSession).cancel(CancellationException(error.message))
            }
        }
    }
}
