/*
 * Holds a StandingsRowItemView for a RecyclerView, together with a reference back to its
 * StandingsAdapter. It also holds two pixel heights, for data items and for whole rows, which are
 * read from dimension resources once when the holder is created.
 */
package app.standings;

import ag.sportradar.mobile.widgets.us.R;

import androidx.recyclerview.widget.RecyclerView;

public final class StandingsRowViewHolder extends RecyclerView.ViewHolder {
    public final StandingsAdapter adapter;
    public final int dataItemHeight;
    public final int rowItemHeight;
    public final StandingsRowItemView rowView;

    public StandingsRowViewHolder(StandingsAdapter standingsAdapter, StandingsRowItemView standingsRowItemView) {
        super(standingsRowItemView);
        this.adapter = standingsAdapter;
        this.rowView = standingsRowItemView;
        this.dataItemHeight = standingsRowItemView.getContext().getResources().getDimensionPixelSize(R.dimen.standings_data_item_height);
        this.rowItemHeight = standingsRowItemView.getContext().getResources().getDimensionPixelSize(R.dimen.standings_row_item_height);
    }
}
