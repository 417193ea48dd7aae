package app.notifications

import com.fenbetia.chronosnba.presentation.feature.settings.notifications.NotificationsViewModel
import app.zip.TimedValue
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import app.sync.NotificationStateUpdater
import java.util.Calendar

internal class NotificationsEnabledUpdate(
    private val model: NotificationsViewModel,
    private val enabled: Boolean
) {

    /**
     * Stamps the on/off value with the current time and runs the updater in the repository scope's
     * coroutine context while the caller waits for it.
     */
    suspend operator fun invoke() {
        with(model.notificationRepository) {
            // The change manager stores and broadcasts the on/off value with this timestamp; the
            // flag also picks the action run on the watches.
            TimedValue(
                Calendar.getInstance().timeInMillis,
                enabled
            ).let { timedValue ->
                NotificationStateUpdater(
                    model.notificationRepository,
                    timedValue,
                    enabled
                )
            }.let { updater -> withContext(coroutineScope.coroutineContext.minusKey(Job)) { updater(this) } }
        }
    }
}
