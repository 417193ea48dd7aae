package app.repository

import app.watch.PhoneNotificationData

/** The watch removed one forwarded notification: the phone cancels [data]. */
class RemovedAction(@JvmField val data: PhoneNotificationData) : Action() {
    override fun toString(): String = "RemovedAction(data=$data)"
}
