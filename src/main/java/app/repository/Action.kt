package app.repository

/**
 * A change the watch reports on a notification the phone forwarded to it (removed, all removed, a
 * special action such as answering or rejecting a call): the watch's notification-change flow
 * (StepsTimeSource.observe) emits these, and NotificationChangeHandler acts on them.
 */
interface Action
