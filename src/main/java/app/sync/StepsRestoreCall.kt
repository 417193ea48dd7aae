package app.sync

import com.fenbetia.chronosnba.data.remote.network.model.DalbeTroModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The restore the steps fetch starts on its dispatcher: [owner] stores [steps] (the backend's
 * logs, already rid of duplicates) in place of the local ones (see restoreSteps).
 * [completion] is the continuation it was created with.
 */
internal class StepsRestoreCoroutine(
    private val owner: DalbeTroRepository,
    private val steps: List<DalbeTroModel>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.restoreSteps(steps)
    }
}
