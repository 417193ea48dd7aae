/*
 * Describes one navigation action that carries an origin id, a dashboard flag and a watch type. It
 * packs these values into a Bundle for the target screen, and compares, hashes and prints
 * instances by the same three values.
 */
package app.selnoVia;

import android.os.Bundle;

import com.tissotwatches.smartwatch.solar.R;

public final class ActionSelnoViaFragmentToWatchEducationInfoFragment implements f4.d0_2 {
    public final int originId;

    public final boolean isNavigatingFromDashboard;

    public final String watchType;

    /**
     * The constructor takes watchType second and the boolean third, which differs from the field
     * order, so check positional calls.
     */
    public ActionSelnoViaFragmentToWatchEducationInfoFragment(int originId, String watchType, boolean isNavigatingFromDashboard) {
        this.originId = originId;
        this.isNavigatingFromDashboard = isNavigatingFromDashboard;
        this.watchType = watchType;
    }

    /**
     * Builds a new Bundle on each call, under the keys originId, isNavigatingFromDashboard and
     * watchType; watchType may be stored as null.
     */
    @Override
    public final Bundle a() {
        Bundle arguments = new Bundle();
        arguments.putInt("originId", this.originId);
        arguments.putBoolean("isNavigatingFromDashboard", this.isNavigatingFromDashboard);
        arguments.putString("watchType", this.watchType);
        return arguments;
    }

    /**
     * Returns the fixed resource id of this action, whatever the argument values are.
     */
    @Override
    public final int b() {
        return R.id.action_selnoViaFragment_to_watchEducationInfoFragment;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof ActionSelnoViaFragmentToWatchEducationInfoFragment)) {
            return false;
        } else {
            ActionSelnoViaFragmentToWatchEducationInfoFragment that = (ActionSelnoViaFragmentToWatchEducationInfoFragment) object;
            // Compares the primitive fields first and only reaches the watchType comparison when
            // both of them match.
            if (this.originId != that.originId) {
                return false;
            } else if (this.isNavigatingFromDashboard != that.isNavigatingFromDashboard) {
                return false;
            } else {
                return dl.b_2.e(this.watchType, that.watchType);
            }
        }
    }

    /**
     * Combines the fields with the usual multiplier of 31 and counts a null watchType as 0; for
     * example, originId 5, flag false and a null watchType give (5*31+0)*31+0 = 4805.
     */
    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.originId);
        result = 31 * result + (this.isNavigatingFromDashboard ? 1 : 0);
        result = 31 * result + (this.watchType == null ? 0 : this.watchType.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ActionSelnoViaFragmentToWatchEducationInfoFragment(originId=");
        builder.append(this.originId);
        builder.append(", isNavigatingFromDashboard=");
        builder.append(this.isNavigatingFromDashboard);
        builder.append(", watchType=");
        builder.append(this.watchType);
        builder.append(")");
        return builder.toString();
    }
}
