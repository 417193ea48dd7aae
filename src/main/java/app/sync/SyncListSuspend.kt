/*
 * Sends each auto-sync value as default climate data, setting autoModeState true after each send
 * when notifyChanged; returns null if there are no values.
 */
package app.sync

class SyncListSuspend(
    private val owner: AltimeterRepository,
    private val notifyChanged: Boolean
) {
    suspend operator fun invoke(): Unit? {
        val items = owner.getAutoSyncValues() ?: return null
        val changed = notifyChanged
        for (value in items) {
            owner.sendDefaultClimateData(value)
            if (changed) {
                owner.autoModeState.value = true
            }
        }
        return Unit
    }
}
