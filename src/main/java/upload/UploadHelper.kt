package upload

import android.content.Context
import app.ui.screens.ScreenComposables
import java.util.UUID

/**
 * Puts an activity's route back where the map and the GPX export read it: the waypoints kept in
 * the database are written into the activity's waypoints file (see [ScreenComposables.saveWayPoints]).
 */
object UploadHelper {
    suspend fun restoreWaypoints(context: Context, activityId: UUID, wayPoints: List<*>) {
        ScreenComposables.saveWayPoints(context, activityId, wayPoints)
    }
}
