/*
 * Holder for the schedule header row. All of its work happens once in the constructor: it writes
 * the three translated column headings into the labels, colours them with the adapter's textColor,
 * and paints the divider in backgroundColor. Translations and colours are read only at that
 * moment, so later changes reach only new headers.
 */
package app.schedule.widget;

import ag.sportradar.mobile.widgets.us.strings.Language;

import app.bindings.ConstraintStatsBinding;

public final class ScheduleHeaderViewHolder extends ScheduleViewHolder {
    public ScheduleHeaderViewHolder(ScheduleAdapter scheduleAdapter, ConstraintStatsBinding constraintStatsBinding) {
        super(constraintStatsBinding);
        constraintStatsBinding.titleText.setText(Language.INSTANCE.getTranslation().getWidget_schedule_header_item_date());
        constraintStatsBinding.titleText.setTextColor(scheduleAdapter.textColor);
        constraintStatsBinding.valueText.setText(Language.INSTANCE.getTranslation().getWidget_schedule_header_item_opponent());
        constraintStatsBinding.valueText.setTextColor(scheduleAdapter.textColor);
        constraintStatsBinding.subtitleText.setText(Language.INSTANCE.getTranslation().getWidget_schedule_header_item_result());
        constraintStatsBinding.subtitleText.setTextColor(scheduleAdapter.textColor);
        constraintStatsBinding.divider.setBackgroundColor(scheduleAdapter.backgroundColor);
    }

    /**
     * Empty, because the header content does not depend on the position it is bound to.
     */
    @Override
    public final void bind(int i) {
    }
}
