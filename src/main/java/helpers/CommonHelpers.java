package helpers;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;

// Hands on to Hilt's FragmentGetContextFix (whether a Hilt fragment's getContext() may return null).
public final class CommonHelpers {
    private CommonHelpers() {
    }

    /** FragmentGetContextFix.isFragmentGetContextFixDisabled. */
    public static boolean isContextFixDisabled(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
