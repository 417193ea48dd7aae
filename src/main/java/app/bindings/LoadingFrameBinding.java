/*
 * Wraps the base widget frame: a FrameLayout root with a content FrameLayout, a message text view
 * and a progress bar. inflate builds the tree and hands it to bind, which resolves the three
 * children before creating the binding.
 */
package app.bindings;

import ag.sportradar.mobile.widgets.us.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import binder.LayoutBinder;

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

  public static LoadingFrameBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the inflated root so bind can cast it; the parent
    // is attached separately.
    View root = inflater.inflate(R.layout.layout_base_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the widget frame's views (layout_base_widget); a missing one throws with its id name.
   */
  public static LoadingFrameBinding bind(View rootView) {
    // Casting first means a non-FrameLayout root throws ClassCastException before any lookup.
    FrameLayout root = (FrameLayout) rootView;
    FrameLayout container = rootView.findViewById(R.id.content);
    TextView messageText = rootView.findViewById(R.id.error_msg_view);
    ProgressBar progressBar = rootView.findViewById(R.id.loading_view);
    // Only the first absent view in the order content, error_msg_view, loading_view is named; zero
    // stands for none missing.
    int missing = container == null ? R.id.content : messageText == null ? R.id.error_msg_view
        : progressBar == null ? R.id.loading_view : 0;
    if (missing != 0) {
      String missingId = rootView.getResources().getResourceName(missing);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Reached only when all three lookups returned non-null.
    return new LoadingFrameBinding(root, container, messageText, progressBar);
  }
}
