package app.repository

/**
 * A change the watch reports on a notification the phone forwarded to it (removed, all removed, a
 * special action such as answering or rejecting a call): the watch's notification-change flow
 * (StepsTimeSource.observe) emits these, and NotificationChangeHandler acts on them.
 * The companion is the plain action: a message the phone does not act on (an unknown opcode or id).
 */
abstract class Action {
    companion object : Action()
}
