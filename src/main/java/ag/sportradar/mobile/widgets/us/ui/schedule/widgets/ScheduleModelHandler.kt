/*
 * Routes schedule model states to the widget.
 */
package ag.sportradar.mobile.widgets.us.ui.schedule.widgets

import ag.sportradar.mobile.widgets.us.domain.models.ScheduleModel

class ScheduleModelHandler(private val widget: ScheduleWidget) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val model = value as ScheduleModel
        // Only the first true flag acts, in the order loading, loaded, update, error; a model with
        // no flag set does nothing.
        when {
            model.inProgress -> widget.showLoadingSchedule()
            model.isLoaded -> {
                widget.setData(model.matches, model.groupId)
                widget.currentGroupIndex?.let {
                    // Restores the saved group after new data; false sets the selection without
                    // animating.
                    widget.binding.spinnerGroups.setSelection(it.toInt(), false)
                }
            }

            model.isUpdate -> widget.setFixtures(model.matches, true)
            model.isError -> widget.showError(model.error)
        }
    }
}
