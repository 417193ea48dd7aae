/*
 * Holds a ConstraintLayout root, a nested PlayoffResultsBinding for the pairing views, a logo
 * image and title and subtitle text views, all public final.
 */
package app.bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binder.LayoutBinder;

public final class PlayoffSummaryBinding implements LayoutBinder {
  public final ConstraintLayout root;
  
  public final PlayoffResultsBinding playoffs;
  
  public final TextView titleText;
  
  public final ImageView logo;
  
  public final TextView subtitleText;

  /**
   * Same argument order as PlayoffDetailBinding: playoffs, title, logo, subtitle.
   */
  public PlayoffSummaryBinding(ConstraintLayout root, PlayoffResultsBinding playoffs,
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
