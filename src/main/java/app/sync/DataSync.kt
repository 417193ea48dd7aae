package app.sync

import fd.AlertSettingsSync

/**
 * Thin convenience operator that delegates to
 * [AlertSettingsSync.getNotificationState].
 */
class DataSync(
    private val repository: AlertSettingsSync,
) {
    /**
     * Each call queries the repository again; no result is kept.
     */
    suspend operator fun invoke() = repository.getNotificationState()
}
