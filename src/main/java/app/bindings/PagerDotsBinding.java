/*
 * Binds a LinearLayout root together with a ViewPager and its DotsIndicator, an ErrorView, a
 * divider and a title text view; getRoot returns the LinearLayout.
 */
package app.bindings;

import ag.sportradar.mobile.widgets.us.ui.common.views.ErrorView;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.afollestad.viewpagerdots.DotsIndicator;

import binder.LayoutBinder;

public final class PagerDotsBinding implements LayoutBinder {
  public final LinearLayout root;
  
  public final DotsIndicator dotsIndicator;
  
  public final ErrorView errorView;
  
  public final View divider;
  
  public final TextView titleText;
  
  public final ViewPager viewPager;

  /**
   * The dots indicator comes first in the arguments and the pager last; each is stored as given
   * with no null checks.
   */
  public PagerDotsBinding(LinearLayout root, DotsIndicator dotsIndicator, ErrorView errorView,
      View divider, TextView titleText, ViewPager viewPager) {
    this.root = root;
    this.dotsIndicator = dotsIndicator;
    this.errorView = errorView;
    this.divider = divider;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }

  @Override
  public final View getRoot() {
    return root;
  }
}
