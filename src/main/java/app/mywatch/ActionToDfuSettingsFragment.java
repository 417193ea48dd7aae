/*
 * Holds the arguments for action R.id.action_myWatchFragment_to_dfuSettingsFragment: a watchId and
 * a shouldStartDfu flag. a() puts both into a new Bundle under the keys "watchId" and
 * "shouldStartDfu", and b() returns the fixed action id. Equality and hashCode cover both
 * arguments but not the id.
 */
package app.mywatch;

import android.os.Bundle;

import com.tissotwatches.smartwatch.solar.R;

public final class ActionToDfuSettingsFragment implements f4.d0_2 {
    public final int actionId;
    public final boolean shouldStartDfu;
    public final String watchId;

    public ActionToDfuSettingsFragment(String str, boolean z) {
        this.watchId = str;
        this.shouldStartDfu = z;
        this.actionId = R.id.action_myWatchFragment_to_dfuSettingsFragment;
    }

    @Override
    public final Bundle a() {
        Bundle bundle = new Bundle();
        bundle.putString("watchId", this.watchId);
        bundle.putBoolean("shouldStartDfu", this.shouldStartDfu);
        return bundle;
    }

    @Override
    public final int b() {
        return actionId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionToDfuSettingsFragment)) {
            return false;
        }
        ActionToDfuSettingsFragment actionMyWatchFragmentToDfuSettingsFragment = (ActionToDfuSettingsFragment) obj;
        if (!dl.b_2.e(this.watchId, actionMyWatchFragmentToDfuSettingsFragment.watchId)) {
            return false;
        }
        // Both values must match; actionId is left out because every instance shares it.
        return this.shouldStartDfu == actionMyWatchFragmentToDfuSettingsFragment.shouldStartDfu;
    }

    @Override
    public final int hashCode() {
        // Example: watchId hash 10 and shouldStartDfu true give 10*31 + 1 = 311; with false the
        // result is 310.
        return (this.shouldStartDfu ? 1 : 0) + (this.watchId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ActionMyWatchFragmentToDfuSettingsFragment(watchId=");
        sb.append(this.watchId);
        sb.append(", shouldStartDfu=");
        sb.append(this.shouldStartDfu);
        sb.append(")");
        return sb.toString();
    }
}
