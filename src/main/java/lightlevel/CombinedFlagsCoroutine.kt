package lightlevel

import app.util.isSameWatch

// Clears the watch state when needed, then refreshes the light level status.
internal class CombinedFlagsCoroutine(
    private val owner: LightLevelViewModel,
    private val target: LightLevelTarget,
) : suspend (Boolean, Boolean, Boolean) -> Unit {

    override suspend fun invoke(isConnected: Boolean, checkWatch: Boolean, shouldDisplay: Boolean) {
        // Both checks can clear the state in one call. The refresh below always runs.
        if (!isConnected) owner.updateWatchState(null, null)
        if (checkWatch && !isSameWatch(target.savedWatchId, target.watchId)) owner.updateWatchState(null, null)
        owner.refreshStatus(shouldDisplay, target)
    }
}
