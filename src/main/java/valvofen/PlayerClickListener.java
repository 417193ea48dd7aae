/*
 * Turns a tap on a GameLeadersWidget row into a call to that widget's OnPlayerClickListener,
 * passing a PlayerData made from the player id and name fixed at construction. The listener is
 * read from the widget at click time, so setting or clearing it later changes what a tap does.
 */
package valvofen;

import ag.sportradar.mobile.widgets.us.presentation.OnPlayerClickListener;
import ag.sportradar.mobile.widgets.us.presentation.models.PlayerData;

import android.view.View;

import dl.b_2;

public final class PlayerClickListener implements View.OnClickListener {
    /**
     * All four branches of onClick run the same steps, so type does not change what a click does.
     */
    public final int type;
    public final GameLeadersWidget widget;
    public final long playerId;
    public final String playerName;

    /**
     * playerId and playerName are stored in final fields here. Every tap on this listener
     * therefore sends these same values, even if the widget later shows another player.
     */
    public PlayerClickListener(GameLeadersWidget gameLeadersWidget, long playerId, String playerName, int i) {
        this.type = i;
        this.widget = gameLeadersWidget;
        this.playerId = playerId;
        this.playerName = playerName;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                GameLeadersWidget gameLeadersWidget = this.widget;
                long j = this.playerId;
                String str = this.playerName;
                b_2.m(gameLeadersWidget, "this$0");
                b_2.m(str, "$playerName");
                // When no listener is set, the tap is ignored. With playerId 7 and a listener set,
                // the listener receives PlayerData(7, playerName).
                OnPlayerClickListener onPlayerClickListener = gameLeadersWidget.playerClickListener;
                if (onPlayerClickListener != null) {
                    onPlayerClickListener.onPlayerClicked(new PlayerData(j, str));
                    return;
                }
                return;
            case 1:
                GameLeadersWidget gameLeadersWidget2 = this.widget;
                long j2 = this.playerId;
                String str2 = this.playerName;
                b_2.m(gameLeadersWidget2, "this$0");
                b_2.m(str2, "$playerName");
                OnPlayerClickListener onPlayerClickListener2 = gameLeadersWidget2.playerClickListener;
                if (onPlayerClickListener2 != null) {
                    onPlayerClickListener2.onPlayerClicked(new PlayerData(j2, str2));
                    return;
                }
                return;
            case 2:
                GameLeadersWidget gameLeadersWidget3 = this.widget;
                long j3 = this.playerId;
                String str3 = this.playerName;
                b_2.m(gameLeadersWidget3, "this$0");
                b_2.m(str3, "$playerName");
                OnPlayerClickListener onPlayerClickListener3 = gameLeadersWidget3.playerClickListener;
                if (onPlayerClickListener3 != null) {
                    onPlayerClickListener3.onPlayerClicked(new PlayerData(j3, str3));
                    return;
                }
                return;
            default:
                GameLeadersWidget gameLeadersWidget4 = this.widget;
                long j4 = this.playerId;
                String str4 = this.playerName;
                b_2.m(gameLeadersWidget4, "this$0");
                b_2.m(str4, "$playerName");
                OnPlayerClickListener onPlayerClickListener4 = gameLeadersWidget4.playerClickListener;
                if (onPlayerClickListener4 != null) {
                    onPlayerClickListener4.onPlayerClicked(new PlayerData(j4, str4));
                    return;
                }
                return;
        }
    }
}
