/*
 * Holds the two navigation arguments of a screen, a WatchType and an int originId, and rebuilds
 * them from a Bundle. fromBundle checks them in order: watchType present, its class usable, its
 * value non-null, then originId present. It throws on the first check that fails, so a bundle
 * missing both keys reports watchType. Equality and hashing cover both fields.
 */
package app.pairing.help;

import android.os.Bundle;
import android.os.Parcelable;

import activitydetail.FragmentHelpers;

import androidx.navigation.NavArgs;

import com.fenbetia.chronosnba.domain.model.WatchType;

import java.io.Serializable;

public final class PairingHelpInfoFragmentArgs implements NavArgs {

    public final WatchType watchType;

    public final int originId;

    public PairingHelpInfoFragmentArgs(WatchType watchType, int originId) {
        this.watchType = watchType;
        this.originId = originId;
    }

    public static final PairingHelpInfoFragmentArgs fromBundle(Bundle bundle) {
        if (!FragmentHelpers.hasBundleKey(bundle, "bundle", PairingHelpInfoFragmentArgs.class, "watchType")) {
            throw new IllegalArgumentException("Required argument \"watchType\" is missing and does not have an android:defaultValue");
        }
        // WatchType is a fixed class, so this check gives the same answer on every call; it throws
        // UnsupportedOperationException because it concerns the type, not the bundle's content.
        if (!Parcelable.class.isAssignableFrom(WatchType.class) && !Serializable.class.isAssignableFrom(WatchType.class)) {
            throw new UnsupportedOperationException(WatchType.class.getName()
                    .concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // Bundle.get is untyped, so a value of another type stored under this key fails the cast
        // with ClassCastException.
        WatchType watchType = (WatchType) bundle.get("watchType");
        if (watchType == null) {
            throw new IllegalArgumentException("Argument \"watchType\" is marked as non-null but was passed a null value.");
        }
        // Checked separately because getInt returns 0 for a missing key, which could not otherwise
        // be told apart from a real originId of 0.
        if (!bundle.containsKey("originId")) {
            throw new IllegalArgumentException("Required argument \"originId\" is missing and does not have an android:defaultValue");
        }
        int originId = bundle.getInt("originId");
        return new PairingHelpInfoFragmentArgs(watchType, originId);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PairingHelpInfoFragmentArgs)) {
            return false;
        }
        PairingHelpInfoFragmentArgs pairingHelpInfoFragmentArgs = (PairingHelpInfoFragmentArgs) obj;
        // Compares watchType by reference with !=, not with equals().
        if (this.watchType != pairingHelpInfoFragmentArgs.watchType) {
            return false;
        }
        return this.originId == pairingHelpInfoFragmentArgs.originId;
    }

    @Override
    public final int hashCode() {
        // Example: a watchType hash of 10 and originId 4 give 10 * 31 + 4 = 314. watchType must be
        // non-null here; fromBundle ensures that, but the public constructor does not check it.
        int result = this.watchType.hashCode() * 31;
        return Integer.hashCode(this.originId) + result;
    }

    @Override
    public final String toString() {
        return "PairingHelpInfoFragmentArgs(watchType=" + this.watchType + ", originId=" + this.originId + ")";
    }
}
