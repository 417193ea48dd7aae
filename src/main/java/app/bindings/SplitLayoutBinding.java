/*
 * Holds a LinearLayout root, start and end LinearLayout panels and a divider view, with the root
 * returned by getRoot.
 */
package app.bindings;

import android.view.View;
import android.widget.LinearLayout;

import binder.LayoutBinder;

public final class SplitLayoutBinding implements LayoutBinder {
  public final LinearLayout root;
  
  public final View divider;
  
  public final LinearLayout startPanel;
  
  public final LinearLayout endPanel;

  /**
   * Arguments run start, end, divider, not the field declaration order; the two panels share a
   * type, so swapping them compiles.
   */
  public SplitLayoutBinding(LinearLayout root, LinearLayout startPanel,
      LinearLayout endPanel, View divider) {
    this.root = root;
    this.startPanel = startPanel;
    this.endPanel = endPanel;
    this.divider = divider;
  }

  @Override
  public final View getRoot() {
    return root;
  }
}
