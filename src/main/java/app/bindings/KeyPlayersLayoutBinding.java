/*
 * Keeps the root and the twenty-three child views of the key-players layout, so code can set each
 * side's player picture, name, position and three stat name/value pairs directly. The constructor
 * only stores references, and getRoot exposes the root. Unlike every other field, the root is
 * private, so getRoot is its only way out.
 */
package app.bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import binder.LayoutBinder;

/**
 * Binding for the key players layout (layout_key_players inside the key players view): its root and
 * the views of both teams' key player, each with three stats (see valvofen.KeyPlayersView, which
 * looks them up and builds this binding).
 */
public final class KeyPlayersLayoutBinding implements LayoutBinder {
  /**
   * Private, so the root can be reached only through getRoot, which returns it already typed as
   * ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final View separator1;

  public final View separator2;

  public final View separator3;

  public final ImageView team1PlayerImage;

  public final FrameLayout team1PlayerImageBg;

  public final TextView team1PlayerName;

  public final TextView team1PlayerPosition;

  /**
   * Stats come in name/value pairs numbered 1 to 3 for each team. Code filling them must use the
   * same index for a name and its value, because no type or structure ties the two views of a pair
   * together.
   */
  public final TextView team1Stat1Name;

  public final TextView team1Stat1Value;

  public final TextView team1Stat2Name;

  public final TextView team1Stat2Value;

  public final TextView team1Stat3Name;

  public final TextView team1Stat3Value;

  /**
   * Team 2's views repeat team 1's set in the same order, both in the fields and in the
   * constructor's parameter list.
   */
  public final ImageView team2PlayerImage;

  public final FrameLayout team2PlayerImageBg;

  public final TextView team2PlayerName;

  public final TextView team2PlayerPosition;

  public final TextView team2Stat1Name;

  public final TextView team2Stat1Value;

  public final TextView team2Stat2Name;

  public final TextView team2Stat2Value;

  public final TextView team2Stat3Name;

  public final TextView team2Stat3Value;

  /**
   * Takes twenty-four arguments, twenty of them TextView or ImageView in long runs of the same
   * type. The compiler cannot catch two stats passed in swapped positions, so callers must keep
   * their argument order in step with this list.
   */
  public KeyPlayersLayoutBinding(ConstraintLayout rootView, View separator1, View separator2, View separator3, ImageView team1PlayerImage, FrameLayout team1PlayerImageBg, TextView team1PlayerName, TextView team1PlayerPosition, TextView team1Stat1Name, TextView team1Stat1Value, TextView team1Stat2Name, TextView team1Stat2Value, TextView team1Stat3Name, TextView team1Stat3Value, ImageView team2PlayerImage, FrameLayout team2PlayerImageBg, TextView team2PlayerName, TextView team2PlayerPosition, TextView team2Stat1Name, TextView team2Stat1Value, TextView team2Stat2Name, TextView team2Stat2Value, TextView team2Stat3Name, TextView team2Stat3Value) {
    this.rootView = rootView;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.separator3 = separator3;
    this.team1PlayerImage = team1PlayerImage;
    this.team1PlayerImageBg = team1PlayerImageBg;
    this.team1PlayerName = team1PlayerName;
    this.team1PlayerPosition = team1PlayerPosition;
    this.team1Stat1Name = team1Stat1Name;
    this.team1Stat1Value = team1Stat1Value;
    this.team1Stat2Name = team1Stat2Name;
    this.team1Stat2Value = team1Stat2Value;
    this.team1Stat3Name = team1Stat3Name;
    this.team1Stat3Value = team1Stat3Value;
    this.team2PlayerImage = team2PlayerImage;
    this.team2PlayerImageBg = team2PlayerImageBg;
    this.team2PlayerName = team2PlayerName;
    this.team2PlayerPosition = team2PlayerPosition;
    this.team2Stat1Name = team2Stat1Name;
    this.team2Stat1Value = team2Stat1Value;
    this.team2Stat2Name = team2Stat2Name;
    this.team2Stat2Value = team2Stat2Value;
    this.team2Stat3Name = team2Stat3Name;
    this.team2Stat3Value = team2Stat3Value;
  }

  /**
   * Overrides with the narrower return type ConstraintLayout, so callers get the layout without a
   * cast.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
