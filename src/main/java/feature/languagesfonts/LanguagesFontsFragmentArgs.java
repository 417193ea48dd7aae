/*
 * Navigation arguments for a screen that requires both a watchId and a watchType, neither null.
 * fromBundle checks watchId first and then watchType. It throws IllegalArgumentException for the
 * first one that is missing or null, otherwise it returns a new instance. Equality, hash and
 * toString each cover both fields.
 */
package feature.languagesfonts;

import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class LanguagesFontsFragmentArgs implements NavArgs {
    public final String watchId;

    public final String watchType;

    public LanguagesFontsFragmentArgs(String watchId, String watchType) {
        this.watchId = watchId;
        this.watchType = watchType;
    }

    public static final LanguagesFontsFragmentArgs fromBundle(Bundle bundle) {
        String watchId;
        String watchType;
        dl.b_2.m(bundle, "bundle");
        // The bundle's class loader is set before any value is read from it.
        bundle.setClassLoader(LanguagesFontsFragmentArgs.class.getClassLoader());
        // containsKey separates a missing key from one stored with a null value, and each case
        // gets its own message. For example, a bundle mapping "watchId" to null throws "passed a
        // null value", not "missing".
        if (bundle.containsKey("watchId")) {
            watchId = bundle.getString("watchId");
            if (watchId != null) {
                if (bundle.containsKey("watchType")) {
                    watchType = bundle.getString("watchType");
                    if (watchType != null) {
                        return new LanguagesFontsFragmentArgs(watchId, watchType);
                    }
                    throw new IllegalArgumentException("Argument \"watchType\" is marked as non-null but was passed a null value.");
                }
                throw new IllegalArgumentException("Required argument \"watchType\" is missing and does not have an android:defaultValue");
            }
            throw new IllegalArgumentException("Argument \"watchId\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"watchId\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof LanguagesFontsFragmentArgs)) {
            return false;
        }
        LanguagesFontsFragmentArgs that = (LanguagesFontsFragmentArgs) object;
        if (!dl.b_2.e(this.watchId, that.watchId)) {
            return false;
        }
        if (!dl.b_2.e(this.watchType, that.watchType)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For watchId W and watchType T, the hash is 31 * hash(W) + hash(T).
        return this.watchType.hashCode() + (this.watchId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The text reads LanguagesFontsFragmentArgs(watchId=<id>, watchType=<type>). The last
        // field and the ")" go to HashCombiner.appendAndBuild.
        return hashing.HashCombiner.appendAndBuild(new StringBuilder("LanguagesFontsFragmentArgs(watchId=").append(this.watchId).append(", watchType="),
                this.watchType, ")");
    }
}
