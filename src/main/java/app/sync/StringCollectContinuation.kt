/*
 * Forwards each timed string to UserSettingsRepository.collectColumn with the column name fixed at
 * construction.
 */
package app.sync

import app.zip.TimedValue

class StringCollectContinuation(
    private val repository: UserSettingsRepository,
    private val columnName: String
) {
    suspend operator fun invoke(timedValue: TimedValue<String>) {
        UserSettingsRepository.collectColumn(repository, timedValue, columnName)
    }
}
