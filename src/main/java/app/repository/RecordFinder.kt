/*
 * Acts as a Long-to-notification function that returns the first notification in the source whose
 * id matches the key, or null.
 */
package app.repository

import app.watch.PhoneNotificationData

class RecordFinder(private val source: PhoneNotificationRepository, private val kind: Int) :
    (Long) -> PhoneNotificationData? {
    fun findByKey(key: Long): PhoneNotificationData? {
        for (item in source.notifications) {
            // Masking keeps only the low 32 bits, so an Int id of -1 matches key 4294967295 rather
            // than -1.
            if ((item.uniqueId.toLong() and 4294967295L) == key) {
                return item
            }
        }
        return null
    }

    override fun invoke(p1: Long): PhoneNotificationData? {
        return findByKey(p1)
    }
}
