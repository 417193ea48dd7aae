package widgetdata

/** A dashboard widget as its list row shows it: its title. */
interface WidgetInfo {
    val title: String
}
