/*
 * Holds a ConstraintLayout root, a nested PlayoffResultsBinding, a logo image and title and
 * subtitle text views; PlayoffSummaryBinding has the same fields in the same constructor order.
 */
package app.bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binder.LayoutBinder;

public final class PlayoffDetailBinding implements LayoutBinder {
  public final ConstraintLayout root;
  
  /**
   * The nested binding's team views are reached through this field.
   */
  public final PlayoffResultsBinding playoffs;
  
  public final TextView titleText;
  
  public final ImageView logo;
  
  public final TextView subtitleText;

  public PlayoffDetailBinding(ConstraintLayout root, PlayoffResultsBinding playoffs,
      TextView titleText, ImageView logo, TextView subtitleText) {
    this.root = root;
    this.playoffs = playoffs;
    this.titleText = titleText;
    this.logo = logo;
    this.subtitleText = subtitleText;
  }

  @Override
  public final View getRoot() {
    return root;
  }
}
