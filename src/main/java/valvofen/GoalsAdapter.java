/*
 * Backs a RecyclerView of goal rows, each showing a player name and a time line built from the
 * goal's time and its optional period result. The adapter holds the list, a gravity applied to
 * every row root, and a text colour copied into each holder on bind. Because the colour is copied
 * on bind, changing textColor affects only rows bound afterwards. Row taps go to a
 * ScheduleClickListener built with this adapter and the goal.
 */
package valvofen;

import ag.sportradar.mobile.widgets.us.R;
import ag.sportradar.mobile.widgets.us.data.model.ModelTextUtils;
import ag.sportradar.mobile.widgets.us.domain.models.GoalsData;
import ag.sportradar.mobile.widgets.us.presentation.OnPlayerClickListener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.bindings.PlayerTimeBinding;
import app.schedule.widget.ScheduleClickListener;

import java.util.List;

public final class GoalsAdapter extends RecyclerView.Adapter {

    /**
     * Applied to each row root once, in onCreateViewHolder.
     */
    public final int gravity;

    /**
     * Raw list read by position. Every element has to be a GoalsData, or the cast in
     * onBindViewHolder fails.
     */
    public final List goals;

    public OnPlayerClickListener playerClickListener;
    public int textColor;

    public GoalsAdapter(int gravity, List src) {
        super();
        this.goals = src;
        this.gravity = gravity;
    }

    public final OnPlayerClickListener getOnPlayerClicked() {
        return this.playerClickListener;
    }

    public final void setOnPlayerClicked(OnPlayerClickListener listener) {
        this.playerClickListener = listener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View viewInflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_widget_nhl_goals_item, viewGroup, false);
        PlayerTimeBinding binding = PlayerTimeBinding.bind(viewInflate);
        binding.root.setGravity(this.gravity);
        return new GoalViewHolder(this, binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        GoalViewHolder goalViewHolder = (GoalViewHolder) holder;
        GoalsData data = (GoalsData) this.goals.get(i);
        goalViewHolder.textColor = this.textColor;
        // With no period result the suffix is empty and only the time shows. Otherwise
        // appendString combines " - " with the period result.
        String str = data.getPeriodRes() != null
                ? ModelTextUtils.appendString(" - ", data.getPeriodRes())
                : "";
        PlayerTimeBinding binding = goalViewHolder.binding;
        binding.playerName.setText(data.getPlayerName());
        binding.time.setText(ModelTextUtils.concatStrings(data.getTime(), str));
        binding.playerName.setTextColor(goalViewHolder.textColor);
        binding.time.setTextColor(goalViewHolder.textColor);
        // A new listener is made on every bind, so a recycled row always refers to the goal it
        // currently shows.
        goalViewHolder.itemView.setOnClickListener(new ScheduleClickListener(1, goalViewHolder.adapter, data));
    }

    @Override
    public final int getItemCount() {
        return this.goals.size();
    }
}
