/*
 * Holds the two required arguments of ConfigurationLordaLorFragment, watchId and originId, read
 * from a Bundle. fromBundle checks, in order, that the watchId key is present, that watchId is not
 * null, and that the originId key is present. It throws IllegalArgumentException with a specific
 * message at the first failure, and only then builds the value. equals, hashCode and toString
 * cover both fields.
 */
package app.lordalor;

import android.os.Bundle;

import activitydetail.FragmentHelpers;

public final class ConfigurationLordaLorFragmentArgs implements androidx.navigation.NavArgs {
    public final String watchId;

    public final int originId;

    public ConfigurationLordaLorFragmentArgs(String watchId, int originId) {
        this.watchId = watchId;
        this.originId = originId;
    }

    public static final app.lordalor.ConfigurationLordaLorFragmentArgs fromBundle(Bundle bundle) {
        ConfigurationLordaLorFragmentArgs configurationLordaLorFragmentArgs;
        // The watchId key is checked through FragmentHelpers.hasBundleKey, while originId is
        // checked with bundle.containsKey directly.
        if (!FragmentHelpers.hasBundleKey(bundle, "bundle", ConfigurationLordaLorFragmentArgs.class, "watchId")) {
            throw new IllegalArgumentException("Required argument \"watchId\" is missing and does not have an android:defaultValue");
        } else {
            String watchId = bundle.getString("watchId");
            // A key that is present but maps to null still fails here, so fromBundle never passes
            // a null watchId to the constructor. The public constructor itself accepts null.
            if (watchId == null) {
                throw new IllegalArgumentException("Argument \"watchId\" is marked as non-null but was passed a null value.");
            } else if (!bundle.containsKey("originId")) {
                throw new IllegalArgumentException("Required argument \"originId\" is missing and does not have an android:defaultValue");
            } else {
                // getInt is reached only after containsKey has passed, so a missing originId
                // throws instead of silently becoming 0.
                configurationLordaLorFragmentArgs = new ConfigurationLordaLorFragmentArgs(watchId, bundle.getInt("originId"));
                return configurationLordaLorFragmentArgs;
            }
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ConfigurationLordaLorFragmentArgs)) {
            return false;
        }
        ConfigurationLordaLorFragmentArgs args = (ConfigurationLordaLorFragmentArgs) other;
        if (!dl.b_2.e(watchId, args.watchId)) {
            return false;
        } else if (originId != args.originId) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Example: watchId "A" (hash 65) with originId 3 gives 65 * 31 + 3 = 2018. A null watchId
        // makes this throw.
        return originId + watchId.hashCode() * 31;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ConfigurationLordaLorFragmentArgs(watchId=");
        builder.append(watchId);
        builder.append(", originId=");
        builder.append(originId);
        builder.append(')');
        return builder.toString();
    }
}
