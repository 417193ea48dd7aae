/*
 * Row holder for a saves list, built like GoalViewHolder: it keeps its SavesAdapter, a binding
 * rebuilt from the given root and a text colour per row.
 */
package valvofen;

import androidx.recyclerview.widget.RecyclerView;

import app.bindings.PlayerSavesBinding;

public final class SavesViewHolder extends RecyclerView.ViewHolder {

    public final PlayerSavesBinding binding;

    public final SavesAdapter adapter;

    public static final int DEFAULT_TEXT_COLOR = 0;

    public int textColor;

    public SavesViewHolder(SavesAdapter adapter, PlayerSavesBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = PlayerSavesBinding.bind(binding.root);
    }
}
