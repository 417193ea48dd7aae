/*
 * Holds the single argument, watchId, for action
 * R.id.action_myWatchFragment_to_sensorsSettingsFragment. a() returns a new Bundle holding it
 * under "watchId", and b() returns the fixed action id.
 */
package app.mywatch;

import android.os.Bundle;

import hashing.HashCombiner;
import com.tissotwatches.smartwatch.solar.R;

public final class ActionToSensorsSettingsFragment implements f4.d0_2 {
    public final int actionId;
    public final String watchId;

    public ActionToSensorsSettingsFragment(String str) {
        this.watchId = str;
        this.actionId = R.id.action_myWatchFragment_to_sensorsSettingsFragment;
    }

    @Override
    public final Bundle a() {
        Bundle bundle = new Bundle();
        bundle.putString("watchId", this.watchId);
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
        if (!(obj instanceof ActionToSensorsSettingsFragment)) {
            return false;
        }
        ActionToSensorsSettingsFragment actionMyWatchFragmentToSensorsSettingsFragment = (ActionToSensorsSettingsFragment) obj;
        // Equality depends on watchId alone, matching hashCode, which is watchId.hashCode();
        // actionId is constant for the class and so is left out.
        if (!dl.b_2.e(this.watchId, actionMyWatchFragmentToSensorsSettingsFragment.watchId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.watchId.hashCode();
    }

    @Override
    public final String toString() {
        return HashCombiner.finishString(new StringBuilder("ActionMyWatchFragmentToSensorsSettingsFragment(watchId="), this.watchId, ")");
    }
}
