package viewcompat;

import android.view.View;

import androidx.core.view.ViewCompat;

/** A view's layout direction (0 left-to-right, 1 right-to-left), as androidx.core's ViewCompat reads it. */
public final class LayoutDirections {
    private LayoutDirections() {
    }

    public static int getLayoutDirection(View view) {
        return ViewCompat.getLayoutDirection(view);
    }
}
