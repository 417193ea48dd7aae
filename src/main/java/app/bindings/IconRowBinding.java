/*
 * Holds a LinearLayout root and three image views kept in first, second, third order, with the
 * root returned by getRoot.
 */
package app.bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import binder.LayoutBinder;

public final class IconRowBinding implements LayoutBinder {
  public final LinearLayout root;
  
  public final ImageView firstIcon;
  
  public final ImageView secondIcon;
  
  public final ImageView thirdIcon;

  /**
   * Icons are stored in argument order, so callers must pass them in display order.
   */
  public IconRowBinding(LinearLayout root, ImageView firstIcon, ImageView secondIcon,
      ImageView thirdIcon) {
    this.root = root;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
  }

  @Override
  public final View getRoot() {
    return root;
  }
}
