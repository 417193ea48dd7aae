package screens;

import android.os.Bundle;

import activitydetail.FragmentHelpers;

import androidx.navigation.NavArgs;

/**
 * Navigation arguments for the watch model list of the pairing help: the id of the screen the
 * help was opened from, as ActionPairingWatchFragmentToPairingHelpModelsFragment puts it.
 */
public final class PairingHelpModelsFragmentArgs implements NavArgs {

    public final int originId;

    public PairingHelpModelsFragmentArgs(int originId) {
        this.originId = originId;
    }

    public static final PairingHelpModelsFragmentArgs fromBundle(Bundle bundle) {
        // getInt returns 0 for an absent key, so presence is checked first.
        if (!FragmentHelpers.hasBundleKey(bundle, "bundle", PairingHelpModelsFragmentArgs.class, "originId")) {
            throw new IllegalArgumentException("Required argument \"originId\" is missing and does not have an android:defaultValue");
        }
        return new PairingHelpModelsFragmentArgs(bundle.getInt("originId"));
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt("originId", this.originId);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PairingHelpModelsFragmentArgs)) {
            return false;
        }
        return this.originId == ((PairingHelpModelsFragmentArgs) obj).originId;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.originId);
    }

    @Override
    public final String toString() {
        return "PairingHelpModelsFragmentArgs(originId=" + this.originId + ")";
    }
}
