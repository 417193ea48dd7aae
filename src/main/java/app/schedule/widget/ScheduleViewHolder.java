/*
 * Base holder for schedule rows: it uses the binding's root as the item view, and leaves
 * bind(position) to each subclass for ScheduleAdapter.onBindViewHolder to call.
 */
package app.schedule.widget;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public abstract class ScheduleViewHolder extends RecyclerView.ViewHolder {
    public abstract void bind(int i);

    public ScheduleViewHolder(ViewBinding layoutBinder) {
        super(layoutBinder.getRoot());
    }
}
