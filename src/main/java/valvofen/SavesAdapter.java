/*
 * A RecyclerView adapter that builds one row per element of saves. Each row's root takes the
 * adapter's gravity once, when its holder is created. On bind, textColor is copied into the holder
 * and used for both the name and the count. The row then gets a click listener that carries this
 * adapter and the row's data.
 */
package valvofen;

import ag.sportradar.mobile.widgets.us.R;
import ag.sportradar.mobile.widgets.us.domain.models.SavesData;
import ag.sportradar.mobile.widgets.us.presentation.OnPlayerClickListener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.bindings.PlayerSavesBinding;
import app.schedule.widget.ScheduleClickListener;

import java.util.List;

/**
 * List of goalkeeper save rows (name and number of saves), the counterpart of GoalsAdapter. Every
 * element of saves must be SavesData.
 */
public final class SavesAdapter extends RecyclerView.Adapter {

    /**
     * Applied only in onCreateViewHolder, so a holder keeps the gravity it was created with.
     */
    public final int gravity;

    /**
     * The constructor keeps the list it is given without copying it; getItemCount and
     * onBindViewHolder read it directly.
     */
    public final List saves;

    public OnPlayerClickListener playerClickListener;
    /**
     * Read at bind time only, so a change reaches rows only as they are bound again; it stays 0
     * until assigned.
     */
    public int textColor;

    public SavesAdapter(int gravity, List src) {
        super();
        this.saves = src;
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
        // attachToRoot is false because RecyclerView adds the row view to its parent itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_widget_nhl_saves_item, viewGroup, false);
        PlayerSavesBinding binding = PlayerSavesBinding.bind(view);
        binding.root.setGravity(this.gravity);
        return new SavesViewHolder(this, binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        SavesViewHolder savesViewHolder = (SavesViewHolder) holder;
        SavesData data = (SavesData) this.saves.get(i);
        savesViewHolder.textColor = this.textColor;
        PlayerSavesBinding binding = savesViewHolder.binding;
        binding.playerName.setText(data.getPlayerName());
        // A missing count shows nothing rather than 0.
        Integer count = data.getSavesCount();
        binding.saves.setText(count != null ? String.valueOf(count) : "");
        binding.playerName.setTextColor(savesViewHolder.textColor);
        binding.saves.setTextColor(savesViewHolder.textColor);
        // Kind 2 of ScheduleClickListener hands this row's player to playerClickListener.
        savesViewHolder.itemView.setOnClickListener(new ScheduleClickListener(2, savesViewHolder.adapter, data));
    }

    @Override
    public final int getItemCount() {
        return this.saves.size();
    }
}
