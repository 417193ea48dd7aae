package app.repository

import app.bytes.ByteUtils
import app.watch.PhoneNotificationData

/**
 * The user picked an action on the watch for a forwarded notification (for a call: answer or
 * reject). [positive] is the positive action (ANCS action id 0), otherwise the negative one.
 */
class SpecialAction(@JvmField val data: PhoneNotificationData, @JvmField val positive: Boolean) : Action() {
    override fun toString(): String = "SpecialAction(data=$data, positive=$positive)"

    companion object {
        const val ACTION_POSITIVE: Byte = 0
        const val ACTION_NEGATIVE: Byte = 1

        /**
         * [bytes] follow the opcode: the notification id (4 bytes, least significant first, as in
         * REMOVE_NOTIF) then the action id. An id the phone no longer holds, or a short message,
         * gives the plain [Action].
         */
        fun fromBytes(bytes: ByteArray, listener: PhoneNotificationRepository.SpecialActionListener): Action {
            if (bytes.size < 5) return Action
            val id = ByteUtils.toInt(bytes.copyOfRange(0, 4).reversedArray()).toUInt().toLong()
            val data = listener.findNotification(id) ?: return Action
            return SpecialAction(data, bytes[4] == ACTION_POSITIVE)
        }
    }
}
