package app.repository

import app.watch.PhoneNotificationData

/** The id the watch keeps for a forwarded notification: its uniqueId read as an unsigned 32-bit value. */
val PhoneNotificationData.iD: Long
    get() = uniqueId.toUInt().toLong()
