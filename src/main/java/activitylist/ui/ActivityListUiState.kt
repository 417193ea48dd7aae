/*
 * Holds the activity list screen's contents: the activities, the chosen filter, the unit
 * preferences, a sport connect flag, the user's country and an update marker, with a static copy
 * driven by a bit mask.
 */
package activitylist.ui

import com.fenbetia.chronosnba.presentation.feature.activitylist.ActivityFilter
import app.metrics2.UnitPreferences

data class ActivityListUiState(
    @JvmField val listActivities: List<Any?>,
    @JvmField val filter: ActivityFilter,
    @JvmField val unitProvider: UnitPreferences,
    @JvmField val hasSportConnect: Boolean,
    @JvmField val userCountry: String,
    @JvmField val updateFlag: Any,
) {
    companion object {
        /**
         * Bits 1 to 32 of i take each field from the source in declaration order. A clear bit
         * takes the argument instead, and a null argument then throws NullPointerException, except
         * for hasSportConnect, which becomes false. For example, i = 62 replaces only the list.
         */
        @JvmStatic
        fun copy(activityListUiState: ActivityListUiState, list: List<Any?>?, activityFilter: ActivityFilter?, unitPreferences: UnitPreferences?, str: String?, obj: Any?, i: Int): ActivityListUiState =
            ActivityListUiState(
                (if ((i and 1) != 0) activityListUiState.listActivities else list)!!,
                (if ((i and 2) != 0) activityListUiState.filter else activityFilter)!!,
                (if ((i and 4) != 0) activityListUiState.unitProvider else unitPreferences)!!,
                if ((i and 8) != 0) activityListUiState.hasSportConnect else false,
                (if ((i and 16) != 0) activityListUiState.userCountry else str)!!,
                (if ((i and 32) != 0) activityListUiState.updateFlag else obj)!!,
            )
    }
}
