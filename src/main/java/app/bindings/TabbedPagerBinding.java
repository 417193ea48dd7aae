/*
 * Binds the playoffs widget: a ConstraintLayout root with a FrameLayout for content and a
 * TabLayout. inflate builds the tree and passes it to bind, which finds both children and throws
 * if either is absent.
 */
package app.bindings;

import ag.sportradar.mobile.widgets.us.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.tabs.TabLayout;

import binder.LayoutBinder;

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

  public static TabbedPagerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root that bind expects; the parent,
    // which must be non-null when attachToParent is true, is attached just below.
    View root = inflater.inflate(R.layout.widget_playoffs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the playoffs widget's views (widget_playoffs); a missing one throws with its id name.
   */
  public static TabbedPagerBinding bind(View rootView) {
    FrameLayout contentLayout = rootView.findViewById(R.id.playoffs_content);
    TabLayout tabLayout = rootView.findViewById(R.id.tab_layout);
    // playoffs_content is checked first, so if both are absent only it is named; zero means both
    // were found.
    int missing = contentLayout == null ? R.id.playoffs_content : tabLayout == null ? R.id.tab_layout : 0;
    if (missing != 0) {
      String missingId = rootView.getResources().getResourceName(missing);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Cast only after both lookups pass, so a wrong root type fails here with ClassCastException.
    return new TabbedPagerBinding((ConstraintLayout) rootView, contentLayout, tabLayout);
  }
}
