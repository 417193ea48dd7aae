package app.timezone

import com.fenbetia.chronosnba.presentation.feature.widgets.WidgetState

/**
 * The time zone widget's state: where it shows ([state]), whether it is selected and the time
 * zones it lists. Equality and hash cover all three fields.
 */
data class TimezoneWidgetUIState(
    @JvmField val state: WidgetState,
    @JvmField val isSelected: Boolean,
    @JvmField val timezonesList: List<Any?>,
) {
    companion object {
        // Each set bit of mask keeps that field from the given state: 1 state, 2 isSelected,
        // 4 timezonesList.
        @JvmStatic
        fun copy(timezoneWidgetUIState: TimezoneWidgetUIState, state: WidgetState?, isSelected: Boolean, arrayList: ArrayList<Any?>?, mask: Int): TimezoneWidgetUIState =
            TimezoneWidgetUIState(
                (if ((mask and 1) != 0) timezoneWidgetUIState.state else state)!!,
                if ((mask and 2) != 0) timezoneWidgetUIState.isSelected else isSelected,
                (if ((mask and 4) != 0) timezoneWidgetUIState.timezonesList else arrayList)!!,
            )
    }
}
