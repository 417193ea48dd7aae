/*
 * Keeps a ConstraintLayout root with title, value and subtitle text views and a divider, all
 * public final, with getRoot returning the root.
 */
package app.bindings;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binder.LayoutBinder;

public final class ConstraintStatsBinding implements LayoutBinder {
  public final ConstraintLayout root;
  
  public final TextView titleText;
  
  public final TextView valueText;
  
  public final TextView subtitleText;
  
  public final View divider;

  /**
   * Takes value before subtitle, the reverse of ConstraintDetailBinding's order, so call sites
   * must match this signature.
   */
  public ConstraintStatsBinding(ConstraintLayout root, TextView titleText, TextView valueText,
      TextView subtitleText, View divider) {
    this.root = root;
    this.titleText = titleText;
    this.valueText = valueText;
    this.subtitleText = subtitleText;
    this.divider = divider;
  }

  @Override
  public final View getRoot() {
    return root;
  }
}
