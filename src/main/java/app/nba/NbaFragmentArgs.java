/*
 * Navigation arguments for a fragment, read from a Bundle by fromBundle. tabPosition is optional
 * and defaults to 0, while shouldRefreshNbaFavoriteTeam is required. Equality and hashing compare
 * both values.
 */
package app.nba;

import android.os.Bundle;

import activitydetail.FragmentHelpers;

public final class NbaFragmentArgs implements androidx.navigation.NavArgs {
    public final boolean shouldRefreshNbaFavoriteTeam;
    public final int tabPosition;

    public NbaFragmentArgs(boolean shouldRefreshNbaFavoriteTeam, int tabPosition) {
        this.shouldRefreshNbaFavoriteTeam = shouldRefreshNbaFavoriteTeam;
        this.tabPosition = tabPosition;
    }

    public static final NbaFragmentArgs fromBundle(Bundle bundle) {
        // tabPosition is read only when FragmentHelpers.hasBundleKey reports the key; otherwise it
        // is 0, the first tab.
        int tabPosition = FragmentHelpers.hasBundleKey(bundle, "bundle", NbaFragmentArgs.class, "tabPosition") ? bundle.getInt("tabPosition") : 0;
        // A missing flag throws instead of defaulting. Without this check getBoolean would quietly
        // return false and hide the missing argument.
        if (!bundle.containsKey("shouldRefreshNbaFavoriteTeam")) {
            throw new IllegalArgumentException("Required argument \"shouldRefreshNbaFavoriteTeam\" is missing and does not have an android:defaultValue");
        }
        boolean shouldRefreshNbaFavoriteTeam = bundle.getBoolean("shouldRefreshNbaFavoriteTeam");
        return new NbaFragmentArgs(shouldRefreshNbaFavoriteTeam, tabPosition);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof NbaFragmentArgs) && this.shouldRefreshNbaFavoriteTeam == ((NbaFragmentArgs) other).shouldRefreshNbaFavoriteTeam && this.tabPosition == ((NbaFragmentArgs) other).tabPosition;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode(int) is the value itself. For example, (true, 2) gives 31 + 2 = 33 and
        // (false, 2) gives 2.
        return Integer.hashCode(this.tabPosition) + ((this.shouldRefreshNbaFavoriteTeam ? 1 : 0) * 31);
    }

    @Override
    public final String toString() {
        return "NbaFragmentArgs(shouldRefreshNbaFavoriteTeam=" + this.shouldRefreshNbaFavoriteTeam + ", tabPosition=" + this.tabPosition + ")";
    }
}
