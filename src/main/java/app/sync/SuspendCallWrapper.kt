package app.sync

class SuspendCallWrapper(
    private val source: UnitSettingsRepository
) {
    /**
     * Each call runs pressureUnit again; no result is kept between calls.
     */
    suspend operator fun invoke() = source.getPressureUnit()
}
