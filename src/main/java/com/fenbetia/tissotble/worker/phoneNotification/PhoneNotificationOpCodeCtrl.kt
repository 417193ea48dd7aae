package com.fenbetia.tissotble.worker.phoneNotification

/**
 * Opcodes of the control frames the watch sends about the phone notifications it was given: the
 * first byte of the frame. Values are chosen (sequential, in the order the app names them) and
 * shared with the watch stand-in.
 */
enum class PhoneNotificationOpCodeCtrl(val code: Byte) {
    /** The user dismissed one notification on the watch; the notification id follows. */
    REMOVE_NOTIF(0x00),
    /** The user cleared every notification on the watch. */
    REMOVE_NOTIF_ALL(0x01),
    /** The user picked an action for one notification; the id and the action id follow. */
    SPECIAL_ACTION(0x02),
}
