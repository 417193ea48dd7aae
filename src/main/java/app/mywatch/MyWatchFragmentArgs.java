package app.mywatch;

import android.os.Bundle;

import app.navargs.BundleArgs;
import hashing.HashCombiner;
public final class MyWatchFragmentArgs implements androidx.navigation.NavArgs {
    public final String watchId;

    public MyWatchFragmentArgs(String str) {
        this.watchId = str;
    }

    /**
     * Reads watchId from navigation arguments. It throws IllegalArgumentException when the key is
     * absent or holds null, because no default exists.
     */
    public static final MyWatchFragmentArgs fromBundle(Bundle bundle) {
        if (!BundleArgs.hasArgument(bundle, "bundle", MyWatchFragmentArgs.class, "watchId")) {
            throw new IllegalArgumentException("Required argument \"watchId\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("watchId");
        if (string == null) {
            throw new IllegalArgumentException("Argument \"watchId\" is marked as non-null but was passed a null value.");
        }
        return new MyWatchFragmentArgs(string);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MyWatchFragmentArgs)) {
            return false;
        }
        return dl.b_2.e(this.watchId, ((MyWatchFragmentArgs) obj).watchId);
    }

    @Override
    public final int hashCode() {
        // fromBundle never produces a null watchId. Direct construction with null would make this
        // method throw.
        return this.watchId.hashCode();
    }

    @Override
    public final String toString() {
        return HashCombiner.appendField(new StringBuilder("MyWatchFragmentArgs(watchId="), this.watchId, ")");
    }
}
