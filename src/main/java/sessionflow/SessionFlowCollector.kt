/*
 * Runs collector through the owner's SessionHolder, but only while the job found in the owner's
 * coroutine context is active.
 */
package sessionflow

import holder.SessionHolder
import app.http.ClientStateException
import input.SessionInput
import kotlinx.coroutines.Job as PairingSession
import url.parts.UuidConverter

suspend fun collectSessionFlow(
    owner: DateRangeState,
    collector: SessionInput,
): Any? {
    val session = (owner as HttpErrorListener).coroutineContext[UuidConverter.jobKey] as PairingSession?
    if (session?.isActive != true) {
        throw ClientStateException()
    }

    return (owner as SessionHolder).execute(collector)
}
