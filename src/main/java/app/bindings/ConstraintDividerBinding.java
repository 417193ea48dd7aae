/*
 * Keeps a ConstraintLayout root, one title text view and two divider views as public final fields,
 * and exposes the root through getRoot.
 */
package app.bindings;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binder.LayoutBinder;

public final class ConstraintDividerBinding implements LayoutBinder {
  public final ConstraintLayout root;
  
  public final TextView titleText;
  
  public final View topDivider;
  
  public final View bottomDivider;

  /**
   * Arguments come in field order: root, title, then the top and bottom dividers; none is checked
   * for null.
   */
  public ConstraintDividerBinding(ConstraintLayout root, TextView titleText, View topDivider,
      View bottomDivider) {
    this.root = root;
    this.titleText = titleText;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }

  @Override
  public final View getRoot() {
    return root;
  }
}
