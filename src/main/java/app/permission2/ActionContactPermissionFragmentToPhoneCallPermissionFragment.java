/*
 * Holds the arguments for R.id.action_contactPermissionFragment_to_phoneCallPermissionFragment,
 * which are two flags. The constructor fixes isFirstWatchOnboarding to true and takes only
 * isNavigatingFromDashboard, so every instance carries true for the first flag. a() writes both
 * flags into a new Bundle under keys equal to the field names, and b() returns the action id.
 */
package app.permission2;

import android.os.Bundle;

import com.tissotwatches.smartwatch.solar.R;

import f4.d0_2;

public final class ActionContactPermissionFragmentToPhoneCallPermissionFragment implements d0_2 {
    public final boolean isFirstWatchOnboarding;

    public final boolean isNavigatingFromDashboard;

    public ActionContactPermissionFragmentToPhoneCallPermissionFragment(boolean isNavigatingFromDashboard) {
        isFirstWatchOnboarding = true;
        this.isNavigatingFromDashboard = isNavigatingFromDashboard;
    }

    @Override
    public final Bundle a() {
        Bundle result = new Bundle();
        result.putBoolean(
                "isFirstWatchOnboarding",
                isFirstWatchOnboarding
        );
        result.putBoolean(
                "isNavigatingFromDashboard",
                isNavigatingFromDashboard
        );
        return result;
    }

    @Override
    public final int b() {
        // The id is read from R on each call and is not one of the fields compared by equals or
        // mixed into hashCode.
        return R.id.action_contactPermissionFragment_to_phoneCallPermissionFragment;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ActionContactPermissionFragmentToPhoneCallPermissionFragment)) {
            return false;
        }
        ActionContactPermissionFragmentToPhoneCallPermissionFragment action = (ActionContactPermissionFragmentToPhoneCallPermissionFragment) other;
        if (this.isFirstWatchOnboarding != action.isFirstWatchOnboarding) {
            return false;
        } else if (this.isNavigatingFromDashboard != action.isNavigatingFromDashboard) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // The first flag is always true, so only two results are possible: 1 * 31 + 0 = 31 when
        // isNavigatingFromDashboard is false, and 31 + 1 = 32 when it is true.
        int isFirstWatchOnboarding = this.isFirstWatchOnboarding ? 1 : 0;
        int result = isFirstWatchOnboarding * 31;
        int isNavigatingFromDashboard = this.isNavigatingFromDashboard ? 1 : 0;
        return result + isNavigatingFromDashboard;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ActionContactPermissionFragmentToPhoneCallPermissionFragment(isFirstWatchOnboarding=");
        builder.append(this.isFirstWatchOnboarding);
        builder.append(", isNavigatingFromDashboard=");
        builder.append(this.isNavigatingFromDashboard);
        builder.append(')');
        return builder.toString();
    }
}
