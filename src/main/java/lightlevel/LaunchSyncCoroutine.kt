package lightlevel

import app.sync.CombineTransform
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

// Combines the view model's state with the light level state and collects the result.
internal class LaunchSyncCoroutine(
    private val owner: LightLevelViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // combine emits only after both flows have emitted once, then on each change of either.
        combine(owner.uiState, owner.lightLevelState, CombineTransform(owner, null, 3)).collect()
    }
}
