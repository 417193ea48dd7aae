/*
 * Holds a LinearLayout root together with a ConstraintLayout, left and right divider views, a logo
 * image and title and subtitle text views, all public final and set once.
 */
package app.bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binder.LayoutBinder;

public final class MatchHeaderBinding implements LayoutBinder {
  public final LinearLayout root;
  
  public final ConstraintLayout contentLayout;
  
  public final View leftDivider;
  
  public final View rightDivider;
  
  public final ImageView logo;
  
  public final TextView titleText;
  
  public final TextView subtitleText;

  /**
   * Argument order is content layout, both dividers, logo, then the two texts; both dividers are
   * plain Views, so swapping them compiles silently.
   */
  public MatchHeaderBinding(LinearLayout root, ConstraintLayout contentLayout,
      View leftDivider, View rightDivider, ImageView logo, TextView titleText,
      TextView subtitleText) {
    this.root = root;
    this.contentLayout = contentLayout;
    this.leftDivider = leftDivider;
    this.rightDivider = rightDivider;
    this.logo = logo;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  public final View getRoot() {
    return root;
  }
}
