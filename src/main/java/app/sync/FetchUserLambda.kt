package app.sync

class FetchUserLambda(
    private val repository: UnitSettingsRepository,
) {
    /**
     * Returns the repository's stored weight unit each time it is invoked.
     */
    suspend operator fun invoke() = repository.getWeightUnit()
}
