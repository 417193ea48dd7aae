/*
 * Builds a fresh coroutine context on each call from a parentless SupervisorJob,
 * ContextElement(1), the holder's dispatcher and the name "<owner name>-context". The owner must
 * also be a SessionHolder.
 */
package sessionflow

import coroutine.ContextElement
import app.database.ResultUtils
import holder.SessionHolder
import kotlinx.coroutines.CoroutineName as NamedContext
import kotlinx.coroutines.SupervisorJob as RootJob
import kotlin.coroutines.CoroutineContext

class SessionContextProvider(
    val owner: HttpErrorListener,
) : Function0<CoroutineContext> {
    override operator fun invoke() =
        ResultUtils.createContext(RootJob(null), ContextElement(1))
            .plus((owner as SessionHolder).dispatcher.value)
            .plus(NamedContext("${owner.name}-context"))
}
