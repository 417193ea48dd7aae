/*
 * Binds a LinearLayout row with a player name and a saves text view; bind resolves both children
 * by id and throws if either is absent.
 */
package app.bindings;

import ag.sportradar.mobile.widgets.us.R;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import binder.LayoutBinder;
import app.compose.text.FlowUtils;

public final class PlayerSavesBinding implements LayoutBinder {
  public final LinearLayout root;
  
  public final TextView playerName;
  
  public final TextView saves;

  public PlayerSavesBinding(LinearLayout root, TextView playerName, TextView saves) {
    this.root = root;
    this.playerName = playerName;
    this.saves = saves;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  public static PlayerSavesBinding bind(View rootView) {
    // Holds the id being looked up, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.player_name;
      TextView playerName = (TextView) FlowUtils.findChildViewById(rootView, id);
      if (playerName == null) {
        break missingId;
      }

      id = R.id.saves;
      TextView saves = (TextView) FlowUtils.findChildViewById(rootView, id);
      if (saves == null) {
        break missingId;
      }

      // The root is cast only once both children are found.
      return new PlayerSavesBinding((LinearLayout) rootView, playerName, saves);
    }
    // For example, player_name found but saves null: id is R.id.saves, and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
