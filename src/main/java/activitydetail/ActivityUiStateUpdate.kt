/*
 * Turns the previous activity detail UI state into a new one built from a loaded summary. Only
 * unitProvider is carried over, and everything else comes from the constructor arguments. It
 * derives the screen state, a share flag, map data and whether the user set an age.
 */
package activitydetail

import com.fenbetia.chronosnba.presentation.feature.activitydetail.ActivityDetailViewModel
import app.activity.graph.GraphUiState
import app.track.points.ActivitySummary
import app.watch.UserAccount
import app.sync7.TrainingZoneRange
import com.fenbetia.chronosnba.presentation.feature.activitydetail.ScreenState
import mapdata.toMapData
import com.fenbetia.chronosnba.domain.model.enumeration.ActivityType
import java.time.LocalDate
import java.time.Month

class ActivityUiStateUpdate (
        private val model: ActivityDetailViewModel,
        private val activityData: ActivitySummary,
        private val available: kotlin.Boolean,
        private val metadata: UserAccount,
        private val hrData: GraphUiState,
        private val zones: kotlin.collections.List<TrainingZoneRange>,
        private val age: Int
) : (ActivityDetailUiState) -> ActivityDetailUiState {
    override fun invoke(uiState: ActivityDetailUiState): ActivityDetailUiState {
        // Unavailability wins over everything. If waypoints were not restored the screen is OK. If
        // they were restored, it is OK only when at least one point has both latitude and
        // longitude, so an empty restored list gives HAS_NO_POINT_DATA.
        val state = if (!available) {
            ScreenState.IS_NOT_AVAILABLE_FOR_REGION
        } else {
            when (activityData.isWayPointsRestored) {
                false -> ScreenState.OK
                else ->
                    if (activityData.wayPoints.any {
                            (it.latitude != null) && (it.longitude != null)
                        }) {
                        ScreenState.OK
                    } else {
                        ScreenState.HAS_NO_POINT_DATA
                    }
            }
        }

        val birthdate = metadata.birthdate
        // Stays false when there is no birthdate, when uk.e.M gives null for it, or when the date
        // is 1 January 1970. Any other date sets it true.
        var shouldAllowExport = false
        if (birthdate != null) {
            val date = uk.e.M(birthdate)
            if (date != null) {
                shouldAllowExport = date != LocalDate.of(1970, Month.JANUARY, 1)
            }
        }

        // The share flag ignores the screen state, so a non-workout with any waypoints in an
        // available region shows it even when no point has coordinates.
        return ActivityDetailUiState.create(
            screenState = state,
            unitProvider = uiState.unitProvider,
            activitySummary = activityData,
            graphUiState = hrData,
            isSharePointVisible =
            activityData.activityType != ActivityType.WORKOUT &&
                    activityData.wayPoints.isNotEmpty() && available,
            mapData = activityData.wayPoints.toMapData(false),
            title = activityData.name,
            description = activityData.description,
            listTrainingZone = zones,
            userAge = age,
            userSetAge = shouldAllowExport
        )
    }
}
