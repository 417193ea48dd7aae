/*
 * Binds a LinearLayout panel that carries an ErrorView, a title, a divider and a nested pitchers
 * binding; callers reach the nested views through viewLayoutPitchers rather than through this
 * class.
 */
package app.bindings;

import ag.sportradar.mobile.widgets.us.ui.common.views.ErrorView;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import binder.LayoutBinder;

/**
 * viewLayoutPitchers is a nested ViewLayoutPitchersBinding. titleText precedes divider here, while
 * ErrorStatePanelBinding takes divider before its text.
 */
public final class ErrorPanelBinding implements LayoutBinder {
  public final LinearLayout root;
  
  public final ErrorView errorView;
  
  public final TextView titleText;
  
  public final View divider;
  
  public final ViewLayoutPitchersBinding viewLayoutPitchers;

  public ErrorPanelBinding(LinearLayout root, ErrorView errorView, TextView titleText,
      View divider, ViewLayoutPitchersBinding viewLayoutPitchers) {
    this.root = root;
    this.errorView = errorView;
    this.titleText = titleText;
    this.divider = divider;
    this.viewLayoutPitchers = viewLayoutPitchers;
  }

  /**
   * Returns the outer LinearLayout, never a view of the nested binding.
   */
  @Override
  public final View getRoot() {
    return root;
  }
}
