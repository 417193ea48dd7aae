// Hands on to Hilt's ViewComponentManager.FragmentContextWrapper, made through FragmentComponentManager.createContextWrapper.
package dagger.hilt.android.internal.managers;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

/**
 * The base given to this wrapper is the context Hilt wraps around the fragment, so views inflated
 * through it can reach the fragment's component.
 */
public final class j_2 extends ContextWrapper {
    public j_2(Context base, Fragment fragment) {
        super(FragmentComponentManager.createContextWrapper(base, fragment));
    }

    /**
     * This is the same wrap as above, built from the inflater's context.
     */
    public j_2(LayoutInflater inflater, Fragment fragment) {
        super(FragmentComponentManager.createContextWrapper(inflater, fragment));
    }
}
