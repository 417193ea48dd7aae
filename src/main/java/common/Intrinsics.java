package common;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;

// Hands on to Hilt's FragmentGetContextFix (whether a Hilt fragment's getContext() may return null).
public final class Intrinsics {
    private Intrinsics() {
    }

    /** FragmentGetContextFix.isFragmentGetContextFixDisabled. */
    public static boolean isGetContextFixDisabled(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
