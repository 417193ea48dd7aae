package app.sync

class SettingsLoader(
    private val repository: UnitSettingsRepository
) : suspend () -> Any? {
    /**
     * Returns the elevation unit directly from the repository without conversion.
     */
    override suspend fun invoke(): Any? {
        return repository.getElevationUnit()
    }
}
