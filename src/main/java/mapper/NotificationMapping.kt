package mapper

import com.fenbetia.chronosnba.domain.model.AncsCategory
import app.viewmodel.coroutines.PhoneNotificationData as PhoneNotificationDataWatch
import app.watch.PhoneNotificationData

/**
 * The phone notification in the form the watch's notification service is sent: the same id,
 * texts, Android key, source and time, with the category as its ANCS category id (other 0,
 * incoming call 1, missed call 2, voicemail 3, social 4; a category the app does not know goes
 * as other).
 */
fun PhoneNotificationData.toGClock(): PhoneNotificationDataWatch = PhoneNotificationDataWatch(
    uniqueId,
    title,
    subTitle,
    text,
    ancsCategory.toAncsCategoryId(),
    androidKey,
    source,
    timestamp,
)

private fun AncsCategory?.toAncsCategoryId(): Int = when (this) {
    AncsCategory.INCOMING_CALL -> 1
    AncsCategory.MISSED_CALL -> 2
    AncsCategory.VOICEMAIL -> 3
    AncsCategory.SOCIAL -> 4
    AncsCategory.OTHER, AncsCategory.UNKNOWN, null -> 0
}
