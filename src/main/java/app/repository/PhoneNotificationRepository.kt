/*
 * Mirrors the notifications forwarded to the watch in an in-memory list and relays inserts,
 * updates and deletes to PhoneNotificationWorker. Every change to the list happens inside withLock
 * on the shared mutex. sendNotification chooses between insert and update by uniqueId.
 */
package app.repository

import app.logging.TogLogger
import app.fenbetia.decode.PhoneNotificationWorker
import app.watch.PhoneNotificationData
import com.fenbetia.chronosnba.domain.model.AncsCategory
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import dailysteps.repository.StepsTimeSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import mapper.toGClock

class PhoneNotificationRepository(
    private val phoneNotificationWorker: PhoneNotificationWorker
) :
    StepsTimeSource {

    /**
     * This class changes the list only inside mutex.withLock.
     */
    val notifications = mutableListOf<PhoneNotificationData>()
    val mutex = Mutex()


    /**
     *  @return the parameter notification if it is added/updated, otherwise a failure
     */
    override suspend fun sendNotification(inputNotification: PhoneNotificationData): Result<PhoneNotificationData> {

        // Filter out unwanted notifications...
        if (inputNotification.ancsCategory == AncsCategory.UNKNOWN) {
            val errorMessage =
                "Ignore this notification $inputNotification"
            return Result.failure(IllegalArgumentException(errorMessage))
        }

        return mutex.withLock {

            val existingNotification =
                notifications.firstOrNull { notification -> notification.uniqueId == inputNotification.uniqueId }

            TogLogger.logDebug(
                TogPrivacy.N,
                "Is new notification: ${existingNotification == null}"
            )

            // The prefixed copy is the one stored and sent, but on success the caller gets back
            // its original inputNotification.
            val notification = inputNotification.withGroupPrefix()

            val result = if (existingNotification != null) {
                // The newer timestamp wins. With existing 200 and new 150 the call fails and the
                // list is unchanged, while 200 and 200 go on to replace the entry.
                if (existingNotification.timestamp > notification.timestamp) {
                    return@withLock Result.failure(IllegalArgumentException("Old notification more relevant than new one. Edge case."))
                }
                // The list changes before the worker call, so it keeps the new entry even if the
                // watch update fails.
                notifications.removeIf { it.uniqueId == notification.uniqueId }
                notifications.add(notification)
                phoneNotificationWorker.updateNotification(notification.toGClock())
            } else {
                notifications.add(notification)
                phoneNotificationWorker.insertNotification(notification.toGClock())
            }

            result.map { inputNotification }
        }
    }

    override suspend fun removeNotification(androidId: Int): Result<Unit> {
        mutex.withLock {
            // Matches on uniqueId, the id the watch keeps. The watch delete runs outside the lock, even when
            // nothing matched here.
            notifications.removeIf {
                it.uniqueId == androidId
            }
        }
        return phoneNotificationWorker.deleteNotification(androidId)
    }

    /**
     * Only the local list is cleared; nothing is sent to the watch.
     */
    override suspend fun clearNotifications() {
        mutex.withLock {
            notifications.clear()
        }
    }

    override fun observe(): Flow<Any?>{
        // The server flow passes through unchanged, with no catch applied here.
        return phoneNotificationWorker.getServerFlow().map { value  ->
            value
        }

    }

    /** Finds the forwarded notification a watch action names; called while [mutex] is held. */
    inner class SpecialActionListener {
        /**
         * Matches on iD, not on uniqueId, and returns the first match or null.
         */
        fun findNotification(iD: Long): PhoneNotificationData? = notifications.firstOrNull { it.iD == iD }
    }

    companion object {
        private fun PhoneNotificationData.withGroupPrefix(): PhoneNotificationData {
            // Only the text changes, with "…" placed in front, so "hi" becomes "…hi". Every other
            // field is copied across unchanged.
            if (isPartOfGroupMessage) {
                TogLogger.logDebug(TogPrivacy.P, "Group message. Will add …")
                return PhoneNotificationData(uniqueId, title, subTitle, "…$text", ancsCategory, androidKey, source, packageName, key, timestamp, isPartOfGroupMessage, shouldBeSent)
            }
            return this
        }
    }

}
