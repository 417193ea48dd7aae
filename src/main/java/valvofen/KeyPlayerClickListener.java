package valvofen;

import android.view.View;

import ag.sportradar.mobile.widgets.us.domain.models.KeyPlayer;
import ag.sportradar.mobile.widgets.us.presentation.OnPlayerClickListener;
import ag.sportradar.mobile.widgets.us.presentation.models.PlayerData;

/**
 * Click on a key player's name or picture: hands the player to the view's player listener, if one
 * is set. The target code tells the four click targets apart (0 and 1 are team 2's name and
 * picture, 2 and 3 team 1's); each opens the same player.
 */
public final class KeyPlayerClickListener implements View.OnClickListener {
    public final KeyPlayersView view;
    public final KeyPlayer player;
    public final int target;

    public KeyPlayerClickListener(KeyPlayersView view, KeyPlayer player, int target) {
        this.view = view;
        this.player = player;
        this.target = target;
    }

    @Override
    public final void onClick(View clicked) {
        OnPlayerClickListener listener = this.view.getOnPlayerClicked();
        if (listener != null) {
            listener.onPlayerClicked(new PlayerData(this.player.getId(), this.player.getName()));
        }
    }
}
