/*
 * Holds the arguments for the action id R.id.action_configurationLordaLor_to_dfuFragment2: a watch
 * id, a pairing flag and a DFU count. a() packs the four values into a new Bundle under keys equal
 * to the field names, and b() returns the stored action id. The constructor fixes isMandatory to
 * true, so every instance carries true there.
 */
package app.lordalor;

import android.os.Bundle;

import com.tissotwatches.smartwatch.solar.R;

import f4.d0_2;

public final class ActionConfigurationLordaLorToDfuFragment2 implements d0_2 {
    public final String watchId;

    /**
     * Always true, because the constructor takes no parameter for it.
     */
    public final boolean isMandatory;

    public final boolean fromPairing;

    public final int numberDfu;

    /**
     * Set at construction to the same value for every instance. It is therefore left out of
     * equals, hashCode and toString.
     */
    public final int actionId;

    public ActionConfigurationLordaLorToDfuFragment2(String watchId, boolean fromPairing, int numberDfu) {
        this.watchId = watchId;
        isMandatory = true;
        this.fromPairing = fromPairing;
        this.numberDfu = numberDfu;
        actionId = R.id.action_configurationLordaLor_to_dfuFragment2;
    }

    @Override
    public final Bundle a() {
        // A new Bundle is built on each call, so a caller can change the result without affecting
        // this object.
        Bundle result = new Bundle();
        result.putString(
                "watchId",
                watchId
        );
        result.putBoolean(
                "isMandatory",
                isMandatory
        );
        result.putBoolean(
                "fromPairing",
                fromPairing
        );
        result.putInt(
                "numberDfu",
                numberDfu
        );
        return result;
    }

    @Override
    public final int b() {
        return actionId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ActionConfigurationLordaLorToDfuFragment2)) {
            return false;
        }
        ActionConfigurationLordaLorToDfuFragment2 action = (ActionConfigurationLordaLorToDfuFragment2) other;
        if (!dl.b_2.e(watchId, action.watchId)) {
            return false;
        } else if (isMandatory != action.isMandatory) {
            return false;
        } else if (fromPairing != action.fromPairing) {
            return false;
        } else if (numberDfu != action.numberDfu) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // hashCode dereferences watchId, so it needs a non-null watchId even though the
        // constructor accepts null. Example: watchId "A" (hash 65), isMandatory true, fromPairing
        // false and numberDfu 2 give (65*31+1)*31 = 62496, then (62496+0)*31 = 1937376, then
        // 1937376 + 2 = 1937378.
        int result = (watchId.hashCode() * 31 + (isMandatory ? 1 : 0)) * 31;
        result = (result + (fromPairing ? 1 : 0)) * 31;
        return numberDfu + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ActionConfigurationLordaLorToDfuFragment2(watchId=");
        builder.append(watchId);
        builder.append(", isMandatory=");
        builder.append(isMandatory);
        builder.append(", fromPairing=");
        builder.append(fromPairing);
        builder.append(", numberDfu=");
        builder.append(numberDfu);
        builder.append(')');
        return builder.toString();
    }
}
