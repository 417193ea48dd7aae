/*
 * Hands a serial string to the settings provider's sendLargeLogFiles.
 */
package app.ble2

internal suspend fun serialUploader(
    repository: FenbetiaBleService,
    serial: String
) {
    repository.settingsProvider.sendLargeLogFiles(serial)
}
