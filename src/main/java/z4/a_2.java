package z4;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * androidx.viewbinding.ViewBinding under the name the layout holders use: their root view is b(),
 * and getRoot() hands it on.
 */
public interface a_2 extends ViewBinding {
    View b();

    @Override
    default View getRoot() {
        return b();
    }
}
