/*
 * Holds the arguments for R.id.action_configurationLordaLor_to_selnoViaFragment: an origin id, a
 * selnoVia flag and a watch type. a() copies the three values into a new Bundle under keys equal
 * to the field names. b() reads the action id from R on each call. watchType may be null: equals
 * passes it to dl.b_2.e, and hashCode maps null to 0.
 */
package app.lordalor;

import android.os.Bundle;

import com.tissotwatches.smartwatch.solar.R;

import f4.d0_2;

public final class ActionConfigurationLordaLorToSelnoViaFragment implements d0_2 {
    public final int originId;

    public final boolean selnoVia;

    /**
     * May be null. In that case putString stores a null value under the watchType key.
     */
    public final String watchType;

    /**
     * The parameter order differs from the field order: the constructor takes originId, then
     * watchType, then selnoVia.
     */
    public ActionConfigurationLordaLorToSelnoViaFragment(int originId, String watchType, boolean selnoVia) {
        this.originId = originId;
        this.selnoVia = selnoVia;
        this.watchType = watchType;
    }

    @Override
    public final Bundle a() {
        Bundle result = new Bundle();
        result.putInt(
                "originId",
                originId
        );
        result.putBoolean(
                "selnoVia",
                selnoVia
        );
        result.putString(
                "watchType",
                watchType
        );
        return result;
    }

    @Override
    public final int b() {
        // The id is not kept in a field, so it plays no part in equals, hashCode or toString.
        return R.id.action_configurationLordaLor_to_selnoViaFragment;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ActionConfigurationLordaLorToSelnoViaFragment)) {
            return false;
        }
        ActionConfigurationLordaLorToSelnoViaFragment action = (ActionConfigurationLordaLorToSelnoViaFragment) other;
        // The int and boolean are compared by value. watchType goes through dl.b_2.e only after
        // both of them match.
        if (originId != action.originId) {
            return false;
        } else if (selnoVia != action.selnoVia) {
            return false;
        } else if (!dl.b_2.e(watchType, action.watchType)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns originId itself. With originId 5, selnoVia true and watchType
        // null, (5*31+1)*31 + 0 = 4836.
        int result = (Integer.hashCode(this.originId) * 31 + (this.selnoVia ? 1 : 0)) * 31;
        return result + (watchType == null ? 0 : watchType.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // A null watchType is printed as the text null, because StringBuilder.append(String)
        // writes null that way.
        builder.append("ActionConfigurationLordaLorToSelnoViaFragment(originId=");
        builder.append(originId);
        builder.append(", selnoVia=");
        builder.append(selnoVia);
        builder.append(", watchType=");
        builder.append(watchType);
        builder.append(')');
        return builder.toString();
    }
}
