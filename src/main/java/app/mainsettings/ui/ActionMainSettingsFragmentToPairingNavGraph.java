/*
 * Navigation directions from the main settings screen into the pairing graph, always naming the
 * main settings screen as the origin. getArguments puts that origin id into a Bundle under
 * "originId" so the pairing flow can read where it was opened from.
 */
package app.mainsettings.ui;

import android.os.Bundle;

import com.tissotwatches.smartwatch.solar.R;


import androidx.navigation.NavDirections;

public final class ActionMainSettingsFragmentToPairingNavGraph implements NavDirections {
    public final int originId;

    public ActionMainSettingsFragmentToPairingNavGraph() {
        // The origin is the same constant for every instance, so any two instances are equal and
        // share one hash code.
        this.originId = R.id.mainSettingsFragment;
    }

    @Override
    public final int getActionId() {
        // The action id is not stored but returned directly from the resource constant.
        return R.id.action_mainSettingsFragment_to_pairing_nav_graph;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putInt("originId", this.originId);
        return bundle;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionMainSettingsFragmentToPairingNavGraph)) {
            return false;
        }
        if (this.originId != ((ActionMainSettingsFragmentToPairingNavGraph) other).originId) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.originId);
    }

    @Override
    public final String toString() {
        return hashing.HashCombiner.appendAndClose(new StringBuilder("ActionMainSettingsFragmentToPairingNavGraph(originId="), this.originId, ")");
    }
}
