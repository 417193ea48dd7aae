package app.bindings;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.tabs.TabLayout;

import binder.LayoutBinder;

/**
 * Here contentLayout is a FrameLayout, not a ConstraintLayout as in several other bindings.
 * getRoot returns root.
 */
public final class TabbedPagerBinding implements LayoutBinder {
  public final ConstraintLayout root;
  
  public final FrameLayout contentLayout;
  
  public final TabLayout tabLayout;

  public TabbedPagerBinding(ConstraintLayout root, FrameLayout contentLayout,
      TabLayout tabLayout) {
    this.root = root;
    this.contentLayout = contentLayout;
    this.tabLayout = tabLayout;
  }

  @Override
  public final View getRoot() {
    return root;
  }
}
