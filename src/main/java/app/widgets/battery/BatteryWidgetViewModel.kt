package app.widgets.battery

import widget.base.WidgetViewModelBase

/**
 * The battery card of the dashboard. Its selection is the base's enabled flag, which the card's
 * toggle sets through updateState.
 */
class BatteryWidgetViewModel : WidgetViewModelBase() {

    /** Whether the card is selected on the dashboard. */
    val isSelected: Boolean
        get() = enabledStateFlow.value as Boolean
}
