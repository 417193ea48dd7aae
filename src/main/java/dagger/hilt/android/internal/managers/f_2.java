// Hands on to Hilt's FragmentComponentManager: b = generatedComponent, c = findActivity.
package dagger.hilt.android.internal.managers;

import android.content.Context;

import androidx.fragment.app.Fragment;

/**
 * Hilt builds the component on the first call and returns that same instance afterwards, and the
 * fragment must already be attached to its host.
 */
public final class f_2 extends FragmentComponentManager {
    public f_2(Fragment fragment) {
        super(fragment);
    }

    public Object b() {
        return generatedComponent();
    }

    public static Context c(Context context) {
        return FragmentComponentManager.findActivity(context);
    }
}
