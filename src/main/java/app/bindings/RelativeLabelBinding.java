/*
 * Holds a RelativeLayout root, a second RelativeLayout and a title text view; getRoot returns the
 * outer one, never contentLayout.
 */
package app.bindings;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import binder.LayoutBinder;

public final class RelativeLabelBinding implements LayoutBinder {
  public final RelativeLayout root;
  
  public final RelativeLayout contentLayout;
  
  public final TextView titleText;

  /**
   * Stored as passed, with no checks.
   */
  public RelativeLabelBinding(RelativeLayout root, RelativeLayout contentLayout,
      TextView titleText) {
    this.root = root;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
  }

  @Override
  public final View getRoot() {
    return root;
  }
}
