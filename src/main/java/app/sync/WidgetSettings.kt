package app.sync

import widget.base.WidgetKeys

/**
 * The dashboard's widget settings, read from the WIDGETS_ENABLED user preference: the keys of the
 * enabled widgets in their saved order.
 */
class WidgetSettings(val widgetKeys: List<String>) {
    companion object {
        /**
         * The settings stored as [value], the widget ids joined by commas (WidgetModel's
         * toCouchDBModel). With no stored value every widget shows, in the default order.
         */
        fun fromPreference(value: String?): WidgetSettings =
            if (value == null) WidgetSettings(WidgetKeys.WIDGET_KEYS.map { it as String })
            else WidgetSettings(value.split(",").filter { it.isNotBlank() })
    }
}
