/*
 * Keeps the stored comma-separated blacklist of muted apps in step with one toggle. It builds the
 * new list with packageName added or removed, launches SettingsSync in the repository scope
 * without waiting for it, then sets each shown app's enabled flag from that list.
 */
package app.notifications

import com.fenbetia.chronosnba.data.local.database.enumeration.SettingKey
import com.fenbetia.chronosnba.presentation.feature.settings.notifications.NotificationsViewModel
import app.device.IndexedFlowWrapper
import app.compose.text.FlowUtils
import kotlinx.coroutines.launch
import app.sync.SettingsSync

internal class AppBlacklistToggle(
    private val viewModel: NotificationsViewModel,
    private val enable: Boolean,
    private val packageName: String
) {

    suspend operator fun invoke() = with(viewModel) {
        // A missing setting gives an empty list; an empty stored string splits into one blank
        // entry, which the blank filter is there to drop before syncing.
        val flowValues = notificationRepository
                .settingsRepository
                .getSettingValue(SettingKey.BLACK_LISTED_APPS_NOTIFICATIONS)?.value
                ?.split(",") ?: emptyList()

        val newList = mutableListOf<String>()

        // Nothing to change when the app is already in the requested state
        if (flowValues.contains(packageName) xor enable) {
            return@with
        } else {
            if (enable) {
                newList.addAll(flowValues.filter { it != packageName })
            } else {
                newList.addAll(flowValues)
                newList.add(packageName)
            }
        }

        notificationRepository.run {
            coroutineScope.launch(block = SettingsSync(newList.filterNot { it.isBlank() }, this@run))
        }

        (uiState.installedApplications as List<NotificationUiData>).forEach {
            it.enabled.value = !newList.contains(it.packageName)
        }
    }
}
