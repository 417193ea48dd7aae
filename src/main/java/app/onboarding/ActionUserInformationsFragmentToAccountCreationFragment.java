/*
 * Navigation action from the user-information screen to account creation, carrying one boolean
 * argument.
 */
package app.onboarding;

import android.os.Bundle;

import com.tissotwatches.smartwatch.solar.R;
import androidx.navigation.NavDirections;


public final class ActionUserInformationsFragmentToAccountCreationFragment implements NavDirections {

    /**
     * The only argument, and the only field compared by equals and hashCode.
     */
    public final boolean accountCreationState;

    public ActionUserInformationsFragmentToAccountCreationFragment(boolean accountCreationState) {
        this.accountCreationState = accountCreationState;
    }

    @Override
    public final Bundle getArguments() {
        // A new Bundle is built on every call, so callers may change it without touching this
        // object.
        Bundle bundle = new Bundle();
        bundle.putBoolean("accountCreationState", accountCreationState);
        return bundle;
    }

    @Override
    public final int getActionId() {
        // The navigation graph resolves this resource id to the destination.
        return R.id.action_userInformationsFragment_to_accountCreationFragment;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ActionUserInformationsFragmentToAccountCreationFragment)) {
            return false;
        }
        ActionUserInformationsFragmentToAccountCreationFragment other = (ActionUserInformationsFragmentToAccountCreationFragment) object;
        if (accountCreationState != other.accountCreationState) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Maps true to 1 and false to 0, consistent with equals comparing only this flag.
        return accountCreationState ? 1 : 0;
    }

    @Override
    public final String toString() {
        return "ActionUserInformationsFragmentToAccountCreationFragment(accountCreationState=" + accountCreationState + ")";
    }
}
