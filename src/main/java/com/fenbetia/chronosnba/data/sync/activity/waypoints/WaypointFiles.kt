package com.fenbetia.chronosnba.data.sync.activity.waypoints

import android.content.Context
import app.activity2.WayPointEntity
import app.ui.screens.ScreenComposables
import java.util.UUID

/**
 * Keeps [wayPoints], the way points of activity [activityId], in that activity's way points file
 * (see [ScreenComposables.saveWayPoints]), replacing what it held.
 */
suspend fun Context.uploadWaypoints(activityId: UUID, wayPoints: List<WayPointEntity>) {
    ScreenComposables.saveWayPoints(this, activityId, wayPoints)
}
