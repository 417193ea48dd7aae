/*
 * Holds a LinearLayout root, a second LinearLayout panel and a divider view, and returns the outer
 * root from getRoot.
 */
package app.bindings;

import android.view.View;
import android.widget.LinearLayout;

import binder.LayoutBinder;

public final class LinearDividerBinding implements LayoutBinder {
  public final LinearLayout root;
  
  public final LinearLayout leftPanel;
  
  public final View divider;

  public LinearDividerBinding(LinearLayout root, LinearLayout leftPanel, View divider) {
    this.root = root;
    this.leftPanel = leftPanel;
    this.divider = divider;
  }

  @Override
  public final View getRoot() {
    return root;
  }
}
