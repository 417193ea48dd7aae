/*
 * Describes one navigation action carrying a single watch id: b() returns the action resource id
 * fixed in the constructor, and a() packs the id into a new Bundle under the key "watchId".
 * Equality and hash code depend only on watchId, so two instances for the same watch are
 * interchangeable.
 */
package app.dfu2;

import android.os.Bundle;

import hashing.HashCombiner;
import com.tissotwatches.smartwatch.solar.R;

public final class ActionDfuSettingsFragmentToDfuDevModeFragment implements f4.d0_2 {
    public final String watchId;
    public final int actionId;

    /**
     * The action id is not a parameter, so every instance carries the same action resource id.
     */
    public ActionDfuSettingsFragmentToDfuDevModeFragment(String str) {
        this.watchId = str;
        this.actionId = R.id.action_dfuSettingsFragment_to_dfuDevModeFragment;
    }

    @Override
    public final Bundle a() {
        // A fresh Bundle is built on each call, so a caller that edits it does not change what
        // later calls return.
        Bundle bundle = new Bundle();
        bundle.putString("watchId", this.watchId);
        return bundle;
    }

    @Override
    public final int b() {
        return this.actionId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionDfuSettingsFragmentToDfuDevModeFragment)) {
            return false;
        }
        return dl.b_2.e(this.watchId, ((ActionDfuSettingsFragmentToDfuDevModeFragment) obj).watchId);
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on watchId directly, so watchId must be non-null.
        return this.watchId.hashCode();
    }

    @Override
    public final String toString() {
        return HashCombiner.appendField(new StringBuilder("ActionDfuSettingsFragmentToDfuDevModeFragment(watchId="), this.watchId, ")");
    }
}
