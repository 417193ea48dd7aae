package app.notifications

import com.fenbetia.chronosnba.domain.model.settings.OffOnBoolean
import com.fenbetia.chronosnba.presentation.feature.settings.notifications.NotificationsViewModel
import app.zip.TimedValue
import kotlinx.coroutines.withContext
import app.settings.OffOnMappings
import app.sync.NotificationStateUpdater
import java.util.Calendar

internal class NotificationsEnabledUpdate(
    private val model: NotificationsViewModel,
    private val enabled: Boolean
) {

    /**
     * Stamps the mapped on/off value with the current time and runs the updater in the repository
     * scope's coroutine context while the caller waits for it. Remote synchronization is switched
     * off for this write.
     */
    suspend operator fun invoke() {
        with(model.notificationRepository) {
            TimedValue(
                modifiedAt = Calendar.getInstance().timeInMillis,
                value = OffOnMappings.fromRemoteValueOrOff(
                    offOn = OffOnBoolean,
                    mapped = enabled
                )
            ).let { timedValue ->
                NotificationStateUpdater(
                    repository = model.notificationRepository,
                    timedValue = timedValue,
                    synchronizeEnabled = false
                )
            }.let { withContext(coroutineScope.coroutineContext, it) }
        }
    }
}
