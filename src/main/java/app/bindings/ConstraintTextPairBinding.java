/*
 * Holds a ConstraintLayout root with a title and a subtitle text view, the same shape as
 * ConstraintHeaderBinding plus a subtitle.
 */
package app.bindings;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binder.LayoutBinder;

public final class ConstraintTextPairBinding implements LayoutBinder {
  public final ConstraintLayout root;
  
  public final TextView titleText;
  
  public final TextView subtitleText;

  /**
   * Fields are assigned exactly as passed; no argument is checked.
   */
  public ConstraintTextPairBinding(ConstraintLayout root, TextView titleText,
      TextView subtitleText) {
    this.root = root;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  public final View getRoot() {
    return root;
  }
}
