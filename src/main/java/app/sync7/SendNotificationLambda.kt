/*
 * Builds a coroutine block that forwards one phone notification to a watch only if three checks
 * pass: the incoming-call filter, the watch connection and the user's notification setting. If any
 * check fails, it logs which ones failed and sends nothing.
 */
package app.sync7

import app.watch.PhoneNotificationData
import com.fenbetia.chronosnba.domain.model.AncsCategory
import com.fenbetia.chronosnba.domain.model.settings.OffOnBoolean
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import app.device.DeviceSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import app.logging.TogLogger

fun sendNotificationToWatch(
    useCase: SendNotificationUseCase,
    notification: PhoneNotificationData,
    appWatch: DeviceSession
): suspend CoroutineScope.() -> Unit = {
    // an incoming call is only forwarded while the phone is ringing
    val isEdgeCasesPassed = if (notification.ancsCategory == AncsCategory.INCOMING_CALL && !useCase.callStateChecker.isPhoneRinging()) {
        TogLogger.d(
            TogPrivacy.N,
            "Incoming call without ringing. Sending should be ignored. Check permissions or might be answered call or outgoing call."
        )
        false
    } else {
        true
    }
    val isConnected = appWatch.observeConnection().first() as Boolean
    val isEnabled = useCase.alertSettings.getNotificationStateValue() == OffOnBoolean.ON
    if (!isEdgeCasesPassed || !isConnected || !isEnabled) {
        TogLogger.d(
            TogPrivacy.N,
            "Notification could not be sent; isEdgeCasesPassed -> $isEdgeCasesPassed; isConnected -> $isConnected; isEnabled -> $isEnabled;"
        )
    } else {
        // The result holds success or an exception. It is only logged, and a failed delivery is
        // not retried.
        val result = appWatch.notificationSender().deliverNotification(notification)
        TogLogger.d(
            TogPrivacy.P,
            "Notification sent result: Notification(${notification.uniqueId}) to the watch (${appWatch.serialNumber}) with result ${result.isSuccess} : exception -> ${result.exceptionOrNull()}"
        )
    }
}
