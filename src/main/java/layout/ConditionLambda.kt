package layout

import widgets.WidgetModel

/** A yes/no check over one captured value, chosen by [selector]. */
class ConditionLambda(private val capture: Any?, private val selector: Int) : () -> Boolean {
    override fun invoke(): Boolean = when (selector) {
        // A dashboard card tapped while the dashboard is being edited opens nothing.
        22 -> (capture as WidgetModel).editMode
        else -> false
    }
}
