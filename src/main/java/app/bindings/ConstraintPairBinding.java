/*
 * Wraps a ConstraintLayout root alongside a second ConstraintLayout and a title and subtitle text
 * view, all kept as public final fields.
 */
package app.bindings;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binder.LayoutBinder;

public final class ConstraintPairBinding implements LayoutBinder {
  public final ConstraintLayout root;
  
  public final ConstraintLayout contentLayout;
  
  public final TextView titleText;
  
  public final TextView subtitleText;

  public ConstraintPairBinding(ConstraintLayout root, ConstraintLayout contentLayout,
      TextView titleText, TextView subtitleText) {
    this.root = root;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * Returns the outer root, not contentLayout, so a caller adding this binding to a parent
   * attaches the whole row.
   */
  @Override
  public final View getRoot() {
    return root;
  }
}
