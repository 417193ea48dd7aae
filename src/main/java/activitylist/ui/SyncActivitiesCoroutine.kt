/*
 * Copies an activity's waypoints field by field into WayPointEntity records and saves them under
 * the activity id. The click handler launches it in the view model scope once waypoints are
 * restored, and repeat calls leave the saved file as it is.
 */
package activitylist.ui

import android.content.Context
import app.activity2.WayPointEntity
import app.ui.screens.ScreenComposables
import app.track.points.ActivitySummary

internal suspend fun ActivitySummary.syncActivities(context: Context) {
    // Only write the waypoints when no file exists yet for this activity
    if (ScreenComposables.getWayPointsFile(context, id).exists().not()) {
        ScreenComposables.saveWayPoints(
            context,
            id,
            wayPoints.map {
                WayPointEntity(
                    it.latitude,
                    it.longitude,
                    it.altitude,
                    it.activityId,
                    it.timestamp
                )
            }
        )
    }
}
