package nbaplaceholder

import kotlinx.coroutines.CoroutineScope
import widget.base.WidgetViewModelBase

/**
 * The view model of the NBA card while the NBA feature is off: it has no data to load, only the
 * NBAWIDGET key (its title) and the base's state and enabled flows.
 */
class NbaPlaceholderWidgetViewModel(val scope: CoroutineScope) : WidgetViewModelBase() {
    init {
        title = "NBAWIDGET"
    }
}
