/*
 * Navigation directions from the main settings screen to the watch screen, carrying one watch
 * identifier. The navigation component reads getActionId for the action to follow and getArguments
 * for a Bundle holding the identifier under the key "watchId". Equality, hash and text form all
 * depend only on that identifier.
 */
package app.mainsettings.ui;

import android.os.Bundle;

import com.tissotwatches.smartwatch.solar.R;


import hashing.HashCombiner;
import util.RuntimeChecks;
import androidx.navigation.NavDirections;

public final class ActionMainSettingsFragmentToMyWatchFragment implements NavDirections {
    public final int actionId;
    public final String watchId;

    public ActionMainSettingsFragmentToMyWatchFragment(String watchId) {
        this.watchId = watchId;
        // The action id is fixed at construction, so two instances differ only by watchId.
        this.actionId = R.id.action_mainSettingsFragment_to_myWatchFragment;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("watchId", this.watchId);
        return bundle;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionMainSettingsFragmentToMyWatchFragment)) {
            return false;
        }
        if (!RuntimeChecks.areEqual(this.watchId, ((ActionMainSettingsFragmentToMyWatchFragment) other).watchId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes only watchId, to match equals; a null watchId throws NullPointerException here.
        return this.watchId.hashCode();
    }

    @Override
    public final String toString() {
        return HashCombiner.appendAndClose(new StringBuilder("ActionMainSettingsFragmentToMyWatchFragment(watchId="), this.watchId, ")");
    }
}
