package app.standings;

import ag.sportradar.mobile.widgets.us.R;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import databinding.StandingTeamNamesItemBinding;

/**
 * Row holder of the team-name column. The row heights match the data side of the table
 * (StandingsAdapter): the spacer row takes the group row height, the section title the row item
 * height and each team the data item height; all are read once, when the holder is created.
 */
public final class TeamNameViewHolder extends RecyclerView.ViewHolder {

    public static final int DEFAULT_TEXT_COLOR = 0;

    public final TeamNamesAdapter adapter;

    public final StandingTeamNamesItemBinding binding;

    public final Context context;

    /** The whole row: it takes the row height and the click. */
    public final View separatorAbove;

    /** The divider under the row. */
    public final View separatorBelow;

    public final View teamColor;

    public final ImageView teamLogo;

    public final TextView teamName;

    public final TextView teamOrder;

    public final int defaultHeight;

    public final int boldHeight;

    public final int regularHeight;

    /** The padding, in pixels, between the crest and its background circle. */
    public final int placeholderView;

    public TeamNameViewHolder(TeamNamesAdapter adapter, StandingTeamNamesItemBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
        this.context = binding.getRoot().getContext();
        this.separatorAbove = binding.namesItems;
        this.separatorBelow = binding.separator;
        this.teamColor = binding.teamColorLegend;
        this.teamLogo = binding.teamCrest;
        this.teamName = binding.teamName;
        this.teamOrder = binding.teamOrderNumber;
        this.defaultHeight = this.context.getResources().getDimensionPixelSize(R.dimen.standings_group_row_item_height);
        this.boldHeight = this.context.getResources().getDimensionPixelSize(R.dimen.standings_row_item_height);
        this.regularHeight = this.context.getResources().getDimensionPixelSize(R.dimen.standings_data_item_height);
        this.placeholderView = this.context.getResources().getDimensionPixelSize(R.dimen.widget_bracket_crest_padding_small);
    }
}
