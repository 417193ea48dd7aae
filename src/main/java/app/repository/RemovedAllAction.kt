package app.repository

import app.watch.PhoneNotificationData

/** The watch cleared every forwarded notification: the phone cancels each of [data]. */
class RemovedAllAction(@JvmField val data: List<PhoneNotificationData>) : Action() {
    override fun toString(): String = "RemovedAllAction(data=$data)"
}
