/*
 * Holds the three navigation arguments of a screen: an origin id, a boolean named selnoVia and a
 * watch type. fromBundle reads them back from a Bundle, and instances are compared, hashed and
 * printed by value.
 */
package app.selnoVia;

import android.os.Bundle;

import activitydetail.FragmentHelpers;

public final class SelnoViaFragmentArgs implements androidx.navigation.NavArgs {
    public final int originId;

    public final boolean selnoVia;

    public final String watchType;

    /**
     * The parameter order (originId, watchType, selnoVia) differs from the field order, so check
     * positional calls.
     */
    public SelnoViaFragmentArgs(int originId, String watchType, boolean selnoVia) {
        this.originId = originId;
        this.selnoVia = selnoVia;
        this.watchType = watchType;
    }

    /** Whether the pairing succeeded: the screen reads the selnoVia argument under this name. */
    public final boolean getSuccess() {
        return this.selnoVia;
    }

    /**
     * Reads the keys in the order originId, selnoVia, watchType, and throws
     * IllegalArgumentException at the first required key that is absent, so a bundle missing both
     * required keys reports originId.
     */
    public static final SelnoViaFragmentArgs fromBundle(Bundle bundle) {
        if (!FragmentHelpers.hasBundleKey(bundle, "bundle", SelnoViaFragmentArgs.class, "originId")) {
            throw new IllegalArgumentException("Required argument \"originId\" is missing and does not have an android:defaultValue");
        }

        int originId = bundle.getInt("originId");
        if (!bundle.containsKey("selnoVia")) {
            throw new IllegalArgumentException("Required argument \"selnoVia\" is missing and does not have an android:defaultValue");
        }

        boolean selnoVia = bundle.getBoolean("selnoVia");
        // watchType is optional and defaults to the empty string; for example, a bundle holding
        // only originId 3 and selnoVia true yields SelnoViaFragmentArgs(3, "", true).
        String watchType = (String) "";
        if (bundle.containsKey("watchType")) {
            // If the key is stored with a null value, this returns null rather than the empty
            // default, and hashCode then counts it as 0.
            watchType = bundle.getString("watchType");
        }

        return new SelnoViaFragmentArgs(originId, watchType, selnoVia);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof SelnoViaFragmentArgs)) {
            return false;
        } else {
            SelnoViaFragmentArgs that = (SelnoViaFragmentArgs) object;
            // Compares the primitive fields first and only reaches the watchType comparison when
            // both of them match.
            if (this.originId != that.originId) {
                return false;
            } else if (this.selnoVia != that.selnoVia) {
                return false;
            } else {
                return dl.b_2.e(this.watchType, that.watchType);
            }
        }
    }

    @Override
    public final int hashCode() {
        // For example, originId 2, selnoVia true and watchType null give (2*31+1)*31+0 = 1953.
        int result = Integer.hashCode(this.originId);
        result = 31 * result + (this.selnoVia ? 1 : 0);
        result = 31 * result + (this.watchType == null ? 0 : this.watchType.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        // Lists the fields in field order, selnoVia before watchType, which is not the
        // constructor's parameter order.
        StringBuilder builder = new StringBuilder();
        builder.append("SelnoViaFragmentArgs(originId=");
        builder.append(this.originId);
        builder.append(", selnoVia=");
        builder.append(this.selnoVia);
        builder.append(", watchType=");
        builder.append(this.watchType);
        builder.append(")");
        return builder.toString();
    }
}
