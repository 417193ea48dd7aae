package app.sync

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

/**
 * The scope a repository runs its setting jobs in: the repository's [dispatcher] with a supervisor
 * job, so that one failed job does not cancel the others.
 */
class AppScope(val dispatcher: CoroutineDispatcher) : CoroutineScope {
    override val coroutineContext: CoroutineContext = SupervisorJob() + dispatcher
}

/** A new [AppScope] on this dispatcher. */
fun CoroutineDispatcher.createAppScope(): AppScope = AppScope(this)
