package app.bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import binder.LayoutBinder;

/**
 * root and container are both FrameLayout. Passing them in the wrong order compiles, and getRoot
 * returns root.
 */
public final class LoadingFrameBinding implements LayoutBinder {
  public final FrameLayout root;
  
  public final FrameLayout container;
  
  public final TextView messageText;
  
  public final ProgressBar progressBar;

  public LoadingFrameBinding(FrameLayout root, FrameLayout container, TextView messageText,
      ProgressBar progressBar) {
    this.root = root;
    this.container = container;
    this.messageText = messageText;
    this.progressBar = progressBar;
  }

  @Override
  public final View getRoot() {
    return root;
  }
}
