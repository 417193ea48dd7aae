package lightlevel

// Refreshes the light level status for each new flag value.
internal class BooleanFlagCoroutine(
    private val owner: LightLevelViewModel,
    private val target: LightLevelAppWatchState,
) : suspend (Boolean) -> Unit {

    override suspend fun invoke(value: Boolean) {
        // Refreshes on every call, with no comparison against the previous value.
        LightLevelViewModel.refreshStatus(owner, value, target)
    }
}
