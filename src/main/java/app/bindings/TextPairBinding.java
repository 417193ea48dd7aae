/*
 * The root is itself a TextView, kept next to a second label TextView; getRoot returns the root as
 * a View.
 */
package app.bindings;

import android.view.View;
import android.widget.TextView;

import binder.LayoutBinder;

public final class TextPairBinding implements LayoutBinder {
  public final TextView root;
  
  public final TextView labelText;

  public TextPairBinding(TextView root, TextView labelText) {
    this.root = root;
    this.labelText = labelText;
  }

  @Override
  public final View getRoot() {
    return root;
  }
}
