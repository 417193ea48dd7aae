/*
 * Binds a LinearLayout row with player name and time text views; bind looks up each by id through
 * FlowUtils.findChildViewById and throws on the first null.
 */
package app.bindings;

import ag.sportradar.mobile.widgets.us.R;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import binder.LayoutBinder;
import app.compose.text.FlowUtils;

public final class PlayerTimeBinding implements LayoutBinder {
  public final LinearLayout root;
  
  public final TextView playerName;
  
  public final TextView time;

  public PlayerTimeBinding(LinearLayout root, TextView playerName, TextView time) {
    this.root = root;
    this.playerName = playerName;
    this.time = time;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  public static PlayerTimeBinding bind(View rootView) {
    int id;
    // Leaving this labelled block by break skips the constructor and falls through to the throw
    // with id still set to the failed lookup.
    missingId: {
      id = R.id.player_name;
      TextView playerName = (TextView) FlowUtils.findChildViewById(rootView, id);
      if (playerName == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) FlowUtils.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, only after both
      // lookups succeed.
      return new PlayerTimeBinding((LinearLayout) rootView, playerName, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
