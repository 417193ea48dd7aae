/*
 * Holds what the activity detail screen shows: its screen state, units, the activity summary,
 * graph, map data, title, description, training zones and the user's age. The companion offers a
 * static factory and a copy that takes fields either from an existing state or from its arguments,
 * chosen by a bit mask.
 */
package activitydetail

import com.fenbetia.chronosnba.presentation.feature.activitydetail.ScreenState
import app.activity.graph.GraphUiState
import app.track.points.ActivitySummary
import mapdata.MapData

/**
 * Equality, hashCode and toString come from the data class and cover all eleven fields.
 */
data class ActivityDetailUiState(
    @JvmField val screenState: ScreenState,
    @JvmField val unitProvider: ActivityUnitProvider,
    @JvmField val activities: ActivitySummary,
    @JvmField val graphUiState: GraphUiState,
    @JvmField val isSharePointVisible: Boolean,
    @JvmField val mapData: MapData,
    @JvmField val title: String,
    @JvmField val description: String,
    @JvmField val listTrainingZone: List<Any?>,
    @JvmField val userAge: Int,
    @JvmField val userSetAge: Boolean,
) {
    companion object {
        /**
         * Same as the constructor; Kotlin checks every reference argument for null first.
         */
        @JvmStatic
        fun create(screenState: ScreenState, unitProvider: ActivityUnitProvider, activitySummary: ActivitySummary, graphUiState: GraphUiState, isSharePointVisible: Boolean, mapData: MapData, title: String, description: String, listTrainingZone: List<Any?>, userAge: Int, userSetAge: Boolean): ActivityDetailUiState =
            ActivityDetailUiState(screenState, unitProvider, activitySummary, graphUiState, isSharePointVisible, mapData, title, description, listTrainingZone, userAge, userSetAge)

        // each set bit of mask takes that field from the source state, the others get the given or empty value
        @JvmStatic
        fun copy(activityDetailUiState: ActivityDetailUiState, state: ScreenState, provider: ActivityUnitProvider, summary: ActivitySummary, mask: Int): ActivityDetailUiState {
            // For example, mask 2040 sets every bit from 8 to 1024, so the result is the source
            // with only screenState, unitProvider and activities replaced by the arguments; mask
            // 2047 copies the source whole.
            val screenState = if ((mask and 1) != 0) activityDetailUiState.screenState else state
            val unitProvider = if ((mask and 2) != 0) activityDetailUiState.unitProvider else provider
            val activities = if ((mask and 4) != 0) activityDetailUiState.activities else summary
            // graphUiState, mapData, title, description and listTrainingZone have no parameter, so a
            // clear bit passes null to create, which throws.
            val graphUiState = if ((mask and 8) != 0) activityDetailUiState.graphUiState else null
            // A clear bit 16, 512 or 1024 gives false, 0 or false instead of failing, because
            // these fields are primitives.
            val isSharePointVisible = if ((mask and 16) != 0) activityDetailUiState.isSharePointVisible else false
            val mapData = if ((mask and 32) != 0) activityDetailUiState.mapData else null
            val title = if ((mask and 64) != 0) activityDetailUiState.title else null
            val description = if ((mask and 128) != 0) activityDetailUiState.description else null
            val listTrainingZone = if ((mask and 256) != 0) activityDetailUiState.listTrainingZone else null
            val userAge = if ((mask and 512) != 0) activityDetailUiState.userAge else 0
            val userSetAge = if ((mask and 1024) != 0) activityDetailUiState.userSetAge else false
            // A mask missing any of bits 8, 32, 64, 128 or 256 (together 488) makes one of these
            // !! throw NullPointerException before create runs.
            return create(screenState, unitProvider, activities, graphUiState!!, isSharePointVisible, mapData!!, title!!, description!!, listTrainingZone!!, userAge, userSetAge)
        }
    }
}
