/*
 * Carries the one navigation argument of the details screen, the app title string, and rebuilds it
 * from a Bundle. fromBundle checks for the key first and then rejects a null value, so any
 * instance it returns holds a non-null title. equals, hashCode and toString are all derived from
 * that single field.
 */
package dalvetor;

import android.os.Bundle;

import activitydetail.FragmentHelpers;

import hashing.HashCombiner;
public final class DalveTorFragmentArgs implements androidx.navigation.NavArgs {
    public final String welnoLiaTitle;

    public DalveTorFragmentArgs(String str) {
        this.welnoLiaTitle = str;
    }

    /** The name of the app to show (the WelnoLiaName constant's name it is stored under). */
    public final String getWelnoLiaName() {
        return welnoLiaTitle;
    }

    public static final DalveTorFragmentArgs fromBundle(Bundle bundle) {
        // A missing key and a null value fail separately, with different messages. A key that is
        // present but mapped to null passes this check and is rejected after getString.
        if (!FragmentHelpers.hasBundleKey(bundle, "bundle", DalveTorFragmentArgs.class, "welnoLiaTitle")) {
            throw new IllegalArgumentException("Required argument \"welnoLiaTitle\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("welnoLiaTitle");
        if (string != null) {
            return new DalveTorFragmentArgs(string);
        }
        throw new IllegalArgumentException("Argument \"welnoLiaTitle\" is marked as non-null but was passed a null value.");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof DalveTorFragmentArgs) && dl.b_2.e(this.welnoLiaTitle, ((DalveTorFragmentArgs) obj).welnoLiaTitle);
    }

    @Override
    public final int hashCode() {
        return this.welnoLiaTitle.hashCode();
    }

    @Override
    public final String toString() {
        return HashCombiner.p(new StringBuilder("DalveTorFragmentArgs(welnoLiaTitle="), this.welnoLiaTitle, ")");
    }
}
