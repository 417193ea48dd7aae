package app.bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binder.LayoutBinder;

/**
 * root and contentLayout are both ConstraintLayout. getRoot returns the outer one, so callers
 * needing the inner one must use contentLayout.
 */
public final class ImageCardBinding implements LayoutBinder {
  public final ConstraintLayout root;
  
  public final ConstraintLayout contentLayout;
  
  public final ImageView image;
  
  public final TextView caption;

  public ImageCardBinding(ConstraintLayout root, ConstraintLayout contentLayout,
      ImageView image, TextView caption) {
    this.root = root;
    this.contentLayout = contentLayout;
    this.image = image;
    this.caption = caption;
  }

  @Override
  public final View getRoot() {
    return root;
  }
}
