package app.sync

/**
 * Convenience operator that delegates directly to
 * [ConfigRepository.getStepGoal].
 */
class ConfigSync(
    private val repository: ActivityTrackingRepository,
) {
    /**
     * Nothing is cached here; every call queries the repository.
     */
    suspend operator fun invoke() = repository.getStepGoal()
}
