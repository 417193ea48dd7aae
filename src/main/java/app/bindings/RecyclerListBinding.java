/*
 * Holds a ConstraintLayout root with a title text view, a header LinearLayout and two
 * RecyclerViews, first and second, stored in that order and exposed as public final fields.
 */
package app.bindings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import binder.LayoutBinder;

public final class RecyclerListBinding implements LayoutBinder {
  public final ConstraintLayout root;
  
  public final TextView titleText;
  
  public final LinearLayout headerLayout;
  
  public final RecyclerView firstList;
  
  public final RecyclerView secondList;

  /**
   * Both lists share a type, so their order here is the only thing telling them apart.
   */
  public RecyclerListBinding(ConstraintLayout root, TextView titleText,
      LinearLayout headerLayout, RecyclerView firstList, RecyclerView secondList) {
    this.root = root;
    this.titleText = titleText;
    this.headerLayout = headerLayout;
    this.firstList = firstList;
    this.secondList = secondList;
  }

  @Override
  public final View getRoot() {
    return root;
  }
}
