/*
 * Base for every schedule list entry; viewType is fixed at construction and read by
 * ScheduleAdapter.getItemViewType.
 */
package app.schedule.widget;

public abstract class ScheduleItem {
    public final int viewType;

    public ScheduleItem(int i) {
        this.viewType = i;
    }
}
