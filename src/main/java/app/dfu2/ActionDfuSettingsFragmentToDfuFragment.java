/*
 * Navigation action that carries four arguments to its destination: a watch id, two flags and an
 * integer count. a() writes them into a new Bundle under the keys watchId, isMandatory,
 * fromPairing and numberDfu, and b() returns the action resource id set in the constructor.
 * equals, hashCode and toString cover all four arguments, so instances with equal arguments
 * compare equal.
 */
package app.dfu2;

import android.os.Bundle;

import com.tissotwatches.smartwatch.solar.R;

public final class ActionDfuSettingsFragmentToDfuFragment implements f4.d0_2 {
    public final int actionId;
    public final boolean fromPairing;
    public final boolean isMandatory;
    public final int numberDfu;
    public final String watchId;

    /**
     * Parameters map in order to watchId, isMandatory, fromPairing and numberDfu; the action id is
     * not a parameter.
     */
    public ActionDfuSettingsFragmentToDfuFragment(String str, boolean z, boolean z2, int i2) {
        this.watchId = str;
        this.isMandatory = z;
        this.fromPairing = z2;
        this.numberDfu = i2;
        this.actionId = R.id.action_dfuSettingsFragment_to_dfuFragment;
    }

    @Override
    public final Bundle a() {
        Bundle bundle = new Bundle();
        bundle.putString("watchId", this.watchId);
        bundle.putBoolean("isMandatory", this.isMandatory);
        bundle.putBoolean("fromPairing", this.fromPairing);
        bundle.putInt("numberDfu", this.numberDfu);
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
        if (!(obj instanceof ActionDfuSettingsFragmentToDfuFragment)) {
            return false;
        }
        ActionDfuSettingsFragmentToDfuFragment actionDfuSettingsFragmentToDfuFragment = (ActionDfuSettingsFragmentToDfuFragment) obj;
        return dl.b_2.e(this.watchId, actionDfuSettingsFragmentToDfuFragment.watchId) && this.isMandatory == actionDfuSettingsFragmentToDfuFragment.isMandatory && this.fromPairing == actionDfuSettingsFragmentToDfuFragment.fromPairing && this.numberDfu == actionDfuSettingsFragmentToDfuFragment.numberDfu;
    }

    @Override
    public final int hashCode() {
        // Combines the four fields in declaration order with a multiplier of 31 and booleans as 1
        // or 0, wrapping silently on overflow; e.g. watchId hash h, true, false, 2 gives ((h*31 +
        // 1)*31 + 0)*31 + 2.
        int hashCode = this.watchId.hashCode() * 31;
        int mandatory = this.isMandatory ? 1 : 0;
        int i6 = (hashCode + mandatory) * 31;
        int pairing = this.fromPairing ? 1 : 0;
        return Integer.hashCode(this.numberDfu) + ((i6 + pairing) * 31);
    }

    @Override
    public final String toString() {
        return "ActionDfuSettingsFragmentToDfuFragment(watchId=" + this.watchId + ", isMandatory=" + this.isMandatory + ", fromPairing=" + this.fromPairing + ", numberDfu=" + this.numberDfu + ")";
    }
}
