package app.schedule.widget;

import androidx.recyclerview.widget.RecyclerView;

import z4.a_2;

/**
 * The base for every row holder in ScheduleAdapter.
 */
public abstract class ScheduleViewHolder extends RecyclerView.ViewHolder {
    /**
     * Only an index is passed. Subclasses look up their own data, or ignore it.
     */
    public abstract void bind(int i);

    public ScheduleViewHolder(a_2 layoutBinder) {
        super(layoutBinder.b());
    }
}
