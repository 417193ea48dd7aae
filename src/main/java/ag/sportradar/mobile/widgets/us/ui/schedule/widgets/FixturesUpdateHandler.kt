/*
 * Callback that passes only update events from a schedule model to the widget; any other value
 * fails the cast with ClassCastException.
 */
package ag.sportradar.mobile.widgets.us.ui.schedule.widgets

import ag.sportradar.mobile.widgets.us.domain.models.ScheduleModel

class FixturesUpdateHandler(private val widget: ScheduleWidget) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val model = value as ScheduleModel
        if (model.isUpdate)
            widget.setFixtures(model.matches, true)
    }
}
