/*
 * Holds a ConstraintLayout root with a nested PlayoffResultsBinding, a logo and title, subtitle
 * and status text views, set once and exposed through public fields.
 */
package app.bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binder.LayoutBinder;

public final class PlayoffHeaderBinding implements LayoutBinder {
  public final ConstraintLayout root;
  
  public final TextView titleText;
  
  public final PlayoffResultsBinding playoffs;
  
  public final ImageView logo;
  
  public final TextView subtitleText;
  
  public final TextView statusText;

  /**
   * titleText comes before playoffs here, unlike PlayoffDetailBinding, and statusText is last.
   */
  public PlayoffHeaderBinding(ConstraintLayout root, TextView titleText,
      PlayoffResultsBinding playoffs, ImageView logo, TextView subtitleText,
      TextView statusText) {
    this.root = root;
    this.titleText = titleText;
    this.playoffs = playoffs;
    this.logo = logo;
    this.subtitleText = subtitleText;
    this.statusText = statusText;
  }

  @Override
  public final View getRoot() {
    return root;
  }
}
