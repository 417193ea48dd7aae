package app.sync

import app.activity.ActivityWayPoints
import app.alarm.AlarmEntity
import app.relation.AlarmListWithAlarms

/**
 * A stored alarm list with its alarms as the observing query reads it (QueryCallable kind 1 gives the list row and
 * its alarm rows as an ActivityWayPoints), in the form the alarm mapping takes.
 */
@Suppress("UNCHECKED_CAST")
internal fun ActivityWayPoints.withAlarms(): AlarmListWithAlarms = AlarmListWithAlarms(activityEntity, points as List<AlarmEntity>)
