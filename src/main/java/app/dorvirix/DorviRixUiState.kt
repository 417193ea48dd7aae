/*
 * Holds the state of the steps history screen: the user's format settings, the totals shown, the
 * content state, the chart's graph type, page and per-period data, and the selected card and bar.
 * As a data class it gets equals, hashCode and copy over all eighteen fields, which Java code
 * reads as plain fields through JvmField. The companion offers copy in its defaults-mask form
 * under the name copy$default, so a new state can be built from an old one by replacing only some
 * fields.
 */
package app.dorvirix

import com.fenbetia.chronosnba.domain.model.enumeration.DistanceUnit
import com.fenbetia.chronosnba.domain.model.enumeration.FirstDayOfWeekFormat
import com.fenbetia.chronosnba.domain.model.enumeration.TimeFormat
import com.fenbetia.chronosnba.presentation.feature.dailysteps.dorviRix.GraphType

/**
 * All fields are final, but the lists are stored as passed in, so changing one of them afterwards
 * also changes this state's equals and hashCode.
 */
data class DorviRixUiState(
    @JvmField val firstDayOfWeek: FirstDayOfWeekFormat,
    @JvmField val timeFormat: TimeFormat,
    @JvmField val stepsCount: Int,
    @JvmField val calories: Int,
    @JvmField val duration: Int,
    @JvmField val distance: String,
    @JvmField val distanceUnit: DistanceUnit,
    @JvmField val loadingState: DorviRixContentState,
    @JvmField val blockChartScroll: Boolean,
    @JvmField val graphType: GraphType,
    @JvmField val displayedPeriodString: String,
    @JvmField val selectedPage: Int,
    @JvmField val monthChartData: List<Any?>,
    @JvmField val weekChartData: List<Any?>,
    @JvmField val dayChartData: List<Any?>,
    @JvmField val selectedCardIndex: Int,
    @JvmField val selectedBarIndex: Int,
    @JvmField val cardList: List<Any?>,
) {
    /**
     * Bit n of mask stands for the n-th constructor parameter, counting from 0, so the bits run
     * from 1 for firstDayOfWeek to 131072 for cardList. For example, mask 131071 sets bits 0 to
     * 16, so every field comes from state except cardList, which comes from the argument. An
     * object field whose bit is clear needs a non-null argument, or the !! throws a
     * NullPointerException; primitive arguments are used as given.
     */
    companion object {
        // Each set bit of mask takes that field from state instead of from the argument.
        @JvmStatic
        @JvmName("copy\$default")
        fun copyDefault(state: DorviRixUiState, firstDayOfWeek: FirstDayOfWeekFormat?, timeFormat: TimeFormat?, stepsCount: Int, calories: Int, duration: Int, distance: String?, distanceUnit: DistanceUnit?, loadingState: DorviRixContentState?, blockChartScroll: Boolean, graphType: GraphType?, displayedPeriodString: String?, selectedPage: Int, monthChartData: List<Any?>?, weekChartData: List<Any?>?, dayChartData: List<Any?>?, selectedCardIndex: Int, selectedBarIndex: Int, cardList: List<Any?>?, mask: Int): DorviRixUiState =
            DorviRixUiState(
                (if ((mask and 1) != 0) state.firstDayOfWeek else firstDayOfWeek)!!,
                (if ((mask and 2) != 0) state.timeFormat else timeFormat)!!,
                if ((mask and 4) != 0) state.stepsCount else stepsCount,
                if ((mask and 8) != 0) state.calories else calories,
                if ((mask and 16) != 0) state.duration else duration,
                (if ((mask and 32) != 0) state.distance else distance)!!,
                (if ((mask and 64) != 0) state.distanceUnit else distanceUnit)!!,
                (if ((mask and 128) != 0) state.loadingState else loadingState)!!,
                if ((mask and 256) != 0) state.blockChartScroll else blockChartScroll,
                (if ((mask and 512) != 0) state.graphType else graphType)!!,
                (if ((mask and 1024) != 0) state.displayedPeriodString else displayedPeriodString)!!,
                if ((mask and 2048) != 0) state.selectedPage else selectedPage,
                (if ((mask and 4096) != 0) state.monthChartData else monthChartData)!!,
                (if ((mask and 8192) != 0) state.weekChartData else weekChartData)!!,
                (if ((mask and 16384) != 0) state.dayChartData else dayChartData)!!,
                if ((mask and 32768) != 0) state.selectedCardIndex else selectedCardIndex,
                if ((mask and 65536) != 0) state.selectedBarIndex else selectedBarIndex,
                (if ((mask and 131072) != 0) state.cardList else cardList)!!,
            )
    }
}
