package app.timezone

import com.fenbetia.chronosnba.presentation.feature.widgets.WidgetState

/** The same widget state with the named values replaced. */
fun TimezoneWidgetUIState.copy(
    state: WidgetState = this.state,
    isSelected: Boolean = this.isSelected,
    timezonesList: List<*> = this.timezonesList,
): TimezoneWidgetUIState = TimezoneWidgetUIState(state, isSelected, timezonesList)
