/*
 * Row holder for the goals list: it keeps the adapter that created it, a binding rebuilt from the
 * given root and a text colour that the adapter sets per row.
 */
package valvofen;

import androidx.recyclerview.widget.RecyclerView;

import app.bindings.PlayerTimeBinding;

public final class GoalViewHolder extends RecyclerView.ViewHolder {

    public final PlayerTimeBinding binding;

    public final GoalsAdapter adapter;

    public static final int DEFAULT_TEXT_COLOR = 0;

    public int textColor;

    public GoalViewHolder(GoalsAdapter adapter, PlayerTimeBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = PlayerTimeBinding.bind(binding.root);
    }
}
