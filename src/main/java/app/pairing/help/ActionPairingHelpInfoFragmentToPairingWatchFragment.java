/*
 * Describes one navigation action, identified by a generated action id, and carries originId as
 * its only argument, handed to the destination as an int under the key "originId". Equality,
 * hashing and the text form all depend only on originId.
 */
package app.pairing.help;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import strings.StringBuilderHelper;

import com.tissotwatches.smartwatch.solar.R;

public final class ActionPairingHelpInfoFragmentToPairingWatchFragment implements NavDirections {
    public final int originId;

    public ActionPairingHelpInfoFragmentToPairingWatchFragment(int originId) {
        this.originId = originId;
    }

    @Override
    public final Bundle getArguments() {
        // A new Bundle is built on each call, so a caller can change the returned one without
        // affecting this object or later calls.
        Bundle bundle = new Bundle();
        bundle.putInt("originId", this.originId);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_pairingHelpInfoFragment_to_pairingWatchFragment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionPairingHelpInfoFragmentToPairingWatchFragment)) {
            return false;
        }
        return this.originId == ((ActionPairingHelpInfoFragmentToPairingWatchFragment) obj).originId;
    }

    @Override
    public final int hashCode() {
        // Uses the same single field as equals, so two actions with equal originId hash alike and
        // can stand in for each other in sets or maps.
        return Integer.hashCode(this.originId);
    }

    @Override
    public final String toString() {
        return StringBuilderHelper.appendAndClose(new StringBuilder("ActionPairingHelpInfoFragmentToPairingWatchFragment(originId="), this.originId, ")");
    }
}
