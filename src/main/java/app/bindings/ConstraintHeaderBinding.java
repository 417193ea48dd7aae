/*
 * Pairs a ConstraintLayout root with a single title text view, stored once in the constructor, and
 * returns the root from getRoot.
 */
package app.bindings;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binder.LayoutBinder;

public final class ConstraintHeaderBinding implements LayoutBinder {
  public final ConstraintLayout root;
  
  public final TextView titleText;

  public ConstraintHeaderBinding(ConstraintLayout root, TextView titleText) {
    this.root = root;
    this.titleText = titleText;
  }

  @Override
  public final View getRoot() {
    return root;
  }
}
