package app.watch.activity

import app.activity.ActivityWithWayPointsRelation
import app.mapper.wrapSettingEntity
import app.track.points.ActivitySummary
import app.userdata.SettingEntity
import app.watch.WatchSetting

/** The stored activity, without its points, as the app's activity summary. */
fun ActivityWithWayPointsRelation.toWatchDomain(): ActivitySummary = activityEntity.toWatchDomainModel()

/** The stored setting as a watch setting (its value read from the stored value). */
fun SettingEntity.toWatchSetting(): WatchSetting = wrapSettingEntity()
