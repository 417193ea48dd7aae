/*
 * Pairs a ConstraintLayout root with one label text view and returns the root from getRoot; the
 * constructor stores both without checks.
 */
package app.bindings;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binder.LayoutBinder;

public final class ConstraintLabelBinding implements LayoutBinder {
  public final ConstraintLayout root;
  
  public final TextView labelText;

  public ConstraintLabelBinding(ConstraintLayout root, TextView labelText) {
    this.root = root;
    this.labelText = labelText;
  }

  @Override
  public final View getRoot() {
    return root;
  }
}
