/*
 * Holds a ConstraintLayout root plus four text views and a divider view as public final fields, so
 * callers reach each child directly; getRoot returns the root for the LayoutBinder contract.
 */
package app.bindings;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binder.LayoutBinder;

public final class ConstraintDetailBinding implements LayoutBinder {
  public final ConstraintLayout root;
  
  public final TextView titleText;
  
  public final TextView subtitleText;
  
  public final View divider;
  
  public final TextView valueText;
  
  public final TextView statusText;

  /**
   * Stores each argument as given with no checks, so a null passed in stays null in its field.
   */
  public ConstraintDetailBinding(ConstraintLayout root, TextView titleText, TextView subtitleText,
      View divider, TextView valueText, TextView statusText) {
    this.root = root;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.divider = divider;
    this.valueText = valueText;
    this.statusText = statusText;
  }

  @Override
  public final View getRoot() {
    return root;
  }
}
