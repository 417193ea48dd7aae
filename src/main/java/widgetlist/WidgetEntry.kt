package widgetlist

/** One entry of the dashboard's card list: the card's holder. */
typealias WidgetEntry = widget.base.WidgetHolder
