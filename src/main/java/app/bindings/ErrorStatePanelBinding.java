/*
 * Binds a LinearLayout panel holding an ErrorView, a divider, a message text view and a nested
 * KeyPlayersLayoutBinding, with the outer LinearLayout returned by getRoot.
 */
package app.bindings;

import ag.sportradar.mobile.widgets.us.ui.common.views.ErrorView;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import binder.LayoutBinder;

public final class ErrorStatePanelBinding implements LayoutBinder {
  public final LinearLayout root;
  
  public final ErrorView errorView;
  
  public final View divider;
  
  public final TextView messageText;
  
  public final KeyPlayersLayoutBinding errorPanel;

  /**
   * The divider comes before messageText in the arguments and errorPanel is last; all five are
   * stored unchecked.
   */
  public ErrorStatePanelBinding(LinearLayout root, ErrorView errorView, View divider,
      TextView messageText, KeyPlayersLayoutBinding errorPanel) {
    this.root = root;
    this.errorView = errorView;
    this.divider = divider;
    this.messageText = messageText;
    this.errorPanel = errorPanel;
  }

  @Override
  public final View getRoot() {
    return root;
  }
}
