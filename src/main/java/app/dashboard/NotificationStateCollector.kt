/*
 * Reads the stored notification setting once and sends it to the dashboard view model as a kind-0
 * UiStateUpdater event, together with NotificationService.isEnabled for the view model's context.
 */
package app.dashboard

import app.sync.StepsFlow
import com.fenbetia.chronosnba.data.local.database.enumeration.SettingKey
import com.fenbetia.chronosnba.presentation.feature.dashboard.DashboardViewModel
import com.fenbetia.chronosnba.services.NotificationService
import kotlinx.coroutines.flow.first

class NotificationStateCollector(private val viewModel: DashboardViewModel)
{
    suspend fun run()
    {
		val widgetSelectionFlow = StepsFlow(viewModel.settings.store.observe(key = SettingKey.NOTIFICATION_STATE), 0)
		// first() takes only the first emitted value and then stops collecting, so later changes
		// to the setting are not sent.
		val shouldEnableNotification = widgetSelectionFlow.first()
        val notificationListener = NotificationService.isEnabled(viewModel.context)
        viewModel.mutableEvents(
                    newValue = UiStateUpdater(
                    0, shouldEnableNotification,notificationListener))
	}
}
