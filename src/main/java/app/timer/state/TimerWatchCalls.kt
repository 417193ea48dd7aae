package app.timer.state

import app.alarm2.Timer2
import app.sync.CountdownSyncRepository
import app.sync7.AnalyticsTracker

/** The countdown sent to a watch as the timer screen names it: the timer, the user, the watch's serial number, started or reset. */
internal suspend fun CountdownSyncRepository.syncWatchCountdowns(isSyncWatchTimer: Timer2, userId: Int, gameWatchName: String, started: Boolean) =
    syncWatchCountdowns(isSyncWatchTimer, userId, gameWatchName, started)

/** The timer's tracked event as the timer screen names its arguments (withButtonName: AnalyticsTracker's isComparison). */
internal fun AnalyticsTracker.trackTimedEvent(eventName: String, timer: Timer2, withButtonName: Boolean, previous: Timer2?) =
    trackTimedEvent(eventName, timer, withButtonName, previous)
