/*
 * Holds a TextView that is both root and background view, plus a second label TextView, each set
 * once in the constructor.
 */
package app.bindings;

import android.view.View;
import android.widget.TextView;

import binder.LayoutBinder;

public final class TextRowBinding implements LayoutBinder {
  public final TextView root;
  
  public final TextView labelText;

  public TextRowBinding(TextView root, TextView labelText) {
    this.root = root;
    this.labelText = labelText;
  }

  /** The view carrying the row's background: the root label itself. */
  public final TextView getBackgroundView() {
    return root;
  }

  /**
   * Returns the same object as getBackgroundView, typed only as View.
   */
  @Override
  public final View getRoot() {
    return root;
  }
}
