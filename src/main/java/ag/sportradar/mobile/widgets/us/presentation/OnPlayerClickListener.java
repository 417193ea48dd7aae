/*
 * Callback that receives the PlayerData of a tapped player.
 */
package ag.sportradar.mobile.widgets.us.presentation;

import ag.sportradar.mobile.widgets.us.presentation.models.PlayerData;

public interface OnPlayerClickListener {
    public void onPlayerClicked(PlayerData playerData);
}
