/*
 * Holds a ConstraintLayout team row with name, position, score and status text views and a crest
 * image, all public final and set once.
 */
package app.bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binder.LayoutBinder;

public final class TeamRowBinding implements LayoutBinder {
  public final ConstraintLayout root;
  
  public final TextView teamName;
  
  public final TextView teamPosition;
  
  public final ImageView crest;
  
  public final TextView score;
  
  public final TextView status;

  /**
   * Four arguments are TextViews, so callers must keep the order name, position, crest, score,
   * status; a swap compiles silently.
   */
  public TeamRowBinding(ConstraintLayout root, TextView teamName, TextView teamPosition,
      ImageView crest, TextView score, TextView status) {
    this.root = root;
    this.teamName = teamName;
    this.teamPosition = teamPosition;
    this.crest = crest;
    this.score = score;
    this.status = status;
  }

  @Override
  public final View getRoot() {
    return root;
  }
}
