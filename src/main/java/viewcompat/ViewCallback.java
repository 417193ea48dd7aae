package viewcompat;

import android.view.View;

/**
 * An accessibility action on a view: dismisses it, telling whether it was dismissed.
 */
public interface ViewCallback {
    boolean dismissView(View child);
}
