/*
 * Navigation arguments for the activity detail screen, carrying one activity UUID. fromBundle
 * rebuilds them from a Bundle and fails with an exception if the key is absent or holds null.
 * Equality, hashing and toString depend only on that id.
 */
package activitydetail;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.UUID;

public final class ActivityDetailFragmentArgs implements androidx.navigation.NavArgs {
    public final UUID activityId;

    public ActivityDetailFragmentArgs(UUID activityId) {
        this.activityId = activityId;
    }

    public static final ActivityDetailFragmentArgs fromBundle(Bundle bundle) {
        dl.b_2.m(bundle, "bundle");
        // The class loader is set before any value is read, so the stored UUID can be resolved
        // from the bundle.
        bundle.setClassLoader(ActivityDetailFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("activityId")) {
            throw new IllegalArgumentException("Required argument \"activityId\" is missing and does not have an android:defaultValue");
        }
        // UUID implements Serializable, so this branch is never taken.
        if (!Parcelable.class.isAssignableFrom(UUID.class) && !Serializable.class.isAssignableFrom(UUID.class)) {
            throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // A key that is present but maps to null gets past containsKey, so it is checked here.
        UUID uuid = (UUID)bundle.get("activityId");
        if (uuid == null) {
            throw new IllegalArgumentException("Argument \"activityId\" is marked as non-null but was passed a null value.");
        } else {
            return new ActivityDetailFragmentArgs(uuid);
        }
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActivityDetailFragmentArgs)) {
            return false;
        }
        ActivityDetailFragmentArgs args = (ActivityDetailFragmentArgs)other;
        return dl.b_2.e(this.activityId, args.activityId);
    }

    public int hashCode() {
        // Assumes a non-null activityId; fromBundle never builds args without one.
        return this.activityId.hashCode();
    }

    public String toString() {
        UUID id = this.activityId;
        StringBuilder sb = new StringBuilder();
        StringBuilder sb2 = sb;
        sb2.append("ActivityDetailFragmentArgs(activityId=");
        StringBuilder sb3 = sb2;
        sb3.append(id);
        sb3.append(")");
        return sb3.toString();
    }
}
